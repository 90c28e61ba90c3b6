package orcl.compiler;

/** The interface of the protocol orcl.compiler/Program. */
public interface Program {
    Object eval();

    Object eval(Object dependencies);
}
