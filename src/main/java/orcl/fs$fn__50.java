package orcl;

public final class fs$fn__50 extends orcl.utils.Ns.Defonce {
    /**
     * Its only addition is passing the name "FileSystem" to Ns.Defonce.
     */
    public fs$fn__50() {
        super("FileSystem");
    }
}
