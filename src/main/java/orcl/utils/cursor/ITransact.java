package orcl.utils.cursor;

/** The interface of the protocol orcl.utils.cursor/ITransact. */
public interface ITransact {
    /**
     * -transact! under its munged name. f maps the old value at the path to the new one.
     */
    Object _transact_BANG_(Object f);
}
