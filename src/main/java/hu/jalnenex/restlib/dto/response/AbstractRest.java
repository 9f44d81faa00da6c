package hu.jalnenex.restlib.dto.response;

/**
 * Absztrakt REST válasz osztály
 *
 */
public class AbstractRest {
    /**
     * Line separator of the running platform, shared with subclasses.
     */
    protected static final String LS = System.getProperty ("line.separator");
}
