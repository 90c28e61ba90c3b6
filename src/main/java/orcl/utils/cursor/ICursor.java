package orcl.utils.cursor;

/** The interface of the marker protocol orcl.utils.cursor/ICursor. */
public interface ICursor {}
