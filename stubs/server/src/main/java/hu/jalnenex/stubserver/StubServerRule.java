/*
 * Stand-in for the bank's server (stubs/server): the JUnit rule that starts it on 127.0.0.1:443
 * before a test class and stops it after. Use as {@code @ClassRule public static StubServerRule
 * server = new StubServerRule();}. The running server is kept in a system property, so a rule in
 * Robolectric's sandbox class loader finds one started outside it and leaves it alone.
 */
package hu.jalnenex.stubserver;

import org.junit.rules.ExternalResource;

public class StubServerRule extends ExternalResource {

    private boolean started;

    @Override
    protected void before() throws Throwable {
        started = StubServer.start(443);
    }

    @Override
    protected void after() {
        if (started) {
            StubServer.stop();
        }
    }
}
