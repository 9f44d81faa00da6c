/*
 * Supplies the peek token secret as a string constant returned by one static method.
 */
package hu.jalnenex.netbankdroid.tools.secrets;

public class PeekTokenSecretTool {

    public static String buildSecret() {

        String xx_peekTokenSecret_xx = "YOUR_PEEK_TOKEN_SECRET";

        return xx_peekTokenSecret_xx;
    }
}
