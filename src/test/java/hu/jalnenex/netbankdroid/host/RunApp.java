/*
 * The README's start command runs this (src/build/run-app.sh): the bank's stand-in server, then the
 * app as a phone launches it, then the user's steps from standard input, one a line (see
 * Phone.command). After each step the visible views are printed and the screen is written to
 * target/screens/. Not a test: surefire does not pick it up.
 */
package hu.jalnenex.netbankdroid.host;

import hu.jalnenex.stubserver.StubServerRule;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    @Test
    public void run() throws Exception {
        Phone phone = new Phone(System.out, new File("target/screens")).launch();
        phone.screen();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                if (!phone.command(line)) {
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
    }
}
