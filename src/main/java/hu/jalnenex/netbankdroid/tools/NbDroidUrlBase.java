package hu.jalnenex.netbankdroid.tools;

public class NbDroidUrlBase {

    /**
     * Compile-time constants, inlined into NbDroidURL's constants; after a change, the classes
     * using them must be recompiled.
     */
    protected static final String PROTO = "https://";
    /**
     * Hoszt név az éles URL-ekhez
     */
    protected static final String HOST = "apps.finance.example";
    /**
     * Hoszt név a web eléréséhez
     */
    protected static final String HOST_WEB = "www.finance.example";
    protected static final String DEMO_PROTO = "https://";
    /**
     * Hoszt név a demo URL-ekhez
     */
    protected static final String DEMO_HOST = "demo.finance.example";
    /**
     * Hoszt név a demo URL-ekhez a webes eléréshez
     */
    protected static final String DEMO_HOST_WEB = "demo.finance.example";

}
