package orcl.compiler;

/** The interface of the protocol orcl.compiler/Snapshot. */
public interface Snapshot {
    Object values();

    Object coeffects();

    Object killed_coeffects();

    Object unblock(Object coeffect, Object value);
}
