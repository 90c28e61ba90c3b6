package orcl.testkit.proto;

/** The interface of the protocol orcl.testkit.proto/OrcCompiler. */
public interface OrcCompiler {
    /**
     * The receiver is the compiler; ast is the parsed program with the stdlib injected.
     */
    Object compile(Object ast);
}
