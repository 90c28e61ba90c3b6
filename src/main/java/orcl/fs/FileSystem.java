package orcl.fs;

/** The interface of the protocol orcl.fs/FileSystem. */
public interface FileSystem {
    /**
     * read-file under its Java name, where '-' becomes '_'.
     */
    Object read_file(Object file);
}
