package orcl.compiler;

/** The interface of the protocol orcl.compiler/Resolver. */
public interface Resolver {
    Object resolve(Object ns, Object onSource);
}
