/*
 * Lists the Java methods the Backend protocol maps to; compile and compile_namespace each come
 * with and without dependencies.
 */
package orcl.compiler;

/** The interface of the protocol orcl.compiler/Backend. */
public interface Backend {
    Object prelude();

    Object analyzer_options();

    Object compile(Object ast);

    Object compile(Object ast, Object dependencies);

    Object compile_namespace(Object ast);

    Object compile_namespace(Object ast, Object dependencies);
}
