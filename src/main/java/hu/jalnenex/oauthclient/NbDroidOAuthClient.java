package hu.jalnenex.oauthclient;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.dtos.FileSavedResponseWrapper;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.exceptions.GeneralResponseException;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.secrets.ConsumerSecretTool;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.oauth.OAuth;
import net.oauth.OAuthAccessor;
import net.oauth.OAuthConsumer;
import net.oauth.OAuthException;
import net.oauth.OAuthMessage;
import net.oauth.OAuthServiceProvider;
import net.oauth.ParameterStyle;
import net.oauth.client.OAuthClient;
import net.oauth.client.URLConnectionClient;

/**
 * OAuth kliens Android-ra.
 */
public class NbDroidOAuthClient {
    /**
     * Every use of the URL constants below goes through app.getURL first, so none of these strings
     * is used exactly as written.
     */
    private final NBUntrackedApplication app;
    private static final String TAG = "NbDroidOAuthClient";

    private static final String REQUEST_TOKEN_URL = NbDroidURL.REQUEST_TOKEN_URL;
    private static final String AUTHORIZE_URL = NbDroidURL.TOKEN_AUTH_URL;
    private static final String ACCESS_TOKEN_URL = NbDroidURL.ACCESS_TOKEN_URL;
    private static final String CALLBACK_URL = "netbankdroid-android-app://";
    /**
     * This is the same string as MobilePayAllowableConsumersEnum.ANDROID's value. It is used both
     * as the consumer key and as the oauth_consumer_key parameter in sendOAuthRequest.
     */
    private static final String CONSUMER_KEY = "NetBankDroidV1";

    /**
     * Konstruktor.
     * 
     * @param app
     *            Alkalmazás. Annak {@link NBUntrackedApplication#getURL(String)} metódusán keresztül lesz megállapítva az URL.
     */
    public NbDroidOAuthClient(
            final NBUntrackedApplication app) {
        this.app = app;
    }

    /**
     * Request token lekérése.
     * 
     * @return A request token és a hozzá tartozó token secret.
     * @throws IOException
     *             Kommunikációs hiba esetén.
     * @throws OAuthException
     *             OAuth hiba esetén.
     * @throws URISyntaxException
     *             Hibás URL esetén.
     */
    public TokenData fetchRequestToken()
            throws IOException,
                OAuthException,
                URISyntaxException {
        // Each call builds a fresh client, provider and consumer, so nothing but app is kept
        // between calls.
        OAuthClient oAuthClient = new OAuthClient(new URLConnectionClient());
        OAuthServiceProvider serviceProvider = new OAuthServiceProvider(app.getURL(REQUEST_TOKEN_URL),
                app.getURL(AUTHORIZE_URL),
                app.getURL(ACCESS_TOKEN_URL));
        OAuthConsumer consumer = new OAuthConsumer(app.getURL(CALLBACK_URL), CONSUMER_KEY,
                ConsumerSecretTool.buildSecret(), serviceProvider);
        // OAuth parameters travel in the Authorization header, not in the query string or the
        // body.
        consumer.setProperty("parameterStyle", ParameterStyle.AUTHORIZATION_HEADER);

        // No extra parameters are sent. The token and oauth_token_secret are read from the reply's
        // parameters.
        OAuthMessage response = oAuthClient.getRequestTokenResponse(new OAuthAccessor(consumer), null, null);
        String token = response.getToken();
        // The caller must keep this secret with the token, because fetchAccessToken signs the
        // exchange with it.
        String tokenSecret = response.getParameter("oauth_token_secret");
        return new TokenData(token, tokenSecret);
    }

    /**
     * Access token lekérése a jóváhagyott request token alapján.
     * 
     * @param requestToken
     *            Request token.
     * @param tokenSecret
     *            Request token secret.
     * @param verifier
     *            OAuth verifier.
     * @return Az access token és a hozzá tartozó token secret.
     * @throws OAuthException
     *             OAuth hiba esetén.
     * @throws IOException
     *             Kommunikációs hiba esetén.
     * @throws URISyntaxException
     *             Hibás URL esetén.
     */
    public TokenData fetchAccessToken(
            final String requestToken,
            final String tokenSecret,
            final String verifier)
            throws OAuthException,
                IOException,
                URISyntaxException {
        // This is built the same way as in fetchRequestToken, so the exchange is signed by the
        // same consumer key and secret.
        OAuthClient oAuthClient = new OAuthClient(new URLConnectionClient());
        OAuthServiceProvider serviceProvider = new OAuthServiceProvider(app.getURL(REQUEST_TOKEN_URL),
                app.getURL(AUTHORIZE_URL),
                app.getURL(ACCESS_TOKEN_URL));
        OAuthConsumer consumer = new OAuthConsumer(app.getURL(CALLBACK_URL), CONSUMER_KEY,
                ConsumerSecretTool.buildSecret(), serviceProvider);
        consumer.setProperty("parameterStyle", ParameterStyle.AUTHORIZATION_HEADER);

        OAuthAccessor accessor = new OAuthAccessor(consumer);
        // The request token and its secret from fetchRequestToken sign this call. The secret
        // becomes part of the HMAC key.
        accessor.requestToken = requestToken;
        accessor.tokenSecret = tokenSecret;

        Map<String, String> parameters = new HashMap<>();
        // The verifier is sent as oauth_verifier and is included in the signed parameters.
        parameters.put("oauth_verifier", verifier);

        OAuthMessage response = oAuthClient.getAccessToken(accessor, null, parameters.entrySet());
        String token = response.getToken();
        String accessTokenSecret = response.getParameter("oauth_token_secret");
        return new TokenData(token, accessTokenSecret);
    }

    /**
     * Összeállítja a request token jóváhagyásához tartozó URL-t.
     * 
     * @param requestToken
     *            Request token, üres vagy null esetén kimarad.
     * @param clientInfo
     *            Kliens információ, üres vagy null esetén kimarad.
     * @return A jóváhagyó oldal URL-je.
     */
    public String buildRequestTokenAuthorizeUrl(
            final String requestToken,
            final String clientInfo) {
        // Example: token "abc" and clientInfo "x" give AUTHORIZE_URL?oauth_token=abc&kliensinfo=x.
        // Values are appended verbatim, without URL encoding. With only a token the result ends in
        // "&", and with neither value it ends in "?".
        StringBuilder builder = new StringBuilder();
        builder.append(app.getURL(AUTHORIZE_URL));
        builder.append("?");
        if (requestToken != null && !requestToken.isEmpty()) {
            builder.append("oauth_token=");
            builder.append(requestToken);
            builder.append("&");
        }
        if (clientInfo != null && !clientInfo.isEmpty()) {
            builder.append("kliensinfo=");
            builder.append(clientInfo);
        }
        return builder.toString();
    }

    /**
     * Aláírt GET kérés küldése.
     * 
     * @param <T>
     *            Válasz osztálya.
     * @param url
     *            Végpont URL-je.
     * @param accessToken
     *            Access token.
     * @param tokenSecret
     *            Token secret.
     * @param responseClass
     *            A válaszhoz tartozó osztály.
     * @return {@code responseClass} típusra konvertált válasz.
     * @throws URISyntaxException
     *             Hibás URL esetén.
     * @throws GeneralResponseException
     *             Ha a szerver hibaüzenetet adott vissza.
     * @throws OAuthException
     *             OAuth hiba esetén.
     * @throws IOException
     *             Kommunikációs vagy konvertálási hiba esetén.
     */
    public <T extends RestWrapperBase> T signAndSendRequest(
            final String url,
            final String accessToken,
            final String tokenSecret,
            final Class<T> responseClass)
            throws URISyntaxException,
                GeneralResponseException,
                OAuthException,
                IOException {
        // The URL passes through app.getURL here and again inside sendOAuthRequest. A caller of
        // the six-argument overload gets only the second pass.
        return signAndSendRequest(app.getURL(url), accessToken, tokenSecret, responseClass, RestHttpMethodEnum.GET, null);
    }

    /**
     * Aláírt kérés küldése a megadott HTTP metódussal, törzs nélkül.
     * 
     * @param <T>
     *            Válasz osztálya.
     * @param url
     *            Végpont URL-je.
     * @param accessToken
     *            Access token.
     * @param tokenSecret
     *            Token secret.
     * @param responseClass
     *            A válaszhoz tartozó osztály.
     * @param httpMethod
     *            HTTP metódus.
     * @return {@code responseClass} típusra konvertált válasz.
     * @throws IOException
     *             Kommunikációs vagy konvertálási hiba esetén.
     * @throws OAuthException
     *             OAuth hiba esetén.
     * @throws URISyntaxException
     *             Hibás URL esetén.
     * @throws GeneralResponseException
     *             Ha a szerver hibaüzenetet adott vissza.
     */
    public <T extends RestWrapperBase> T signAndSendRequest(
            final String url,
            final String accessToken,
            final String tokenSecret,
            final Class<T> responseClass,
            final RestHttpMethodEnum httpMethod)
            throws IOException,
                OAuthException,
                URISyntaxException,
                GeneralResponseException {
        // As in the GET overload, the URL passes through app.getURL twice: here and in
        // sendOAuthRequest.
        return signAndSendRequest(app.getURL(url), accessToken, tokenSecret, responseClass, httpMethod, null);
    }

    /**
     * Aláírt letöltési kérés küldése. Ha a válasz fájlt tartalmaz, az a {@code targetDirectory} könyvtárba kerül.
     * 
     * @param url
     *            Végpont URL-je.
     * @param accessToken
     *            Access token.
     * @param tokenSecret
     *            Token secret.
     * @param httpMethod
     *            HTTP metódus.
     * @param requestBody
     *            JSON-ként küldött törzs, lehet null.
     * @param targetDirectory
     *            A mentés könyvtára.
     * @return A mentett fájl elérési útja.
     * @throws GeneralResponseException
     *             Ha a szerver hibaüzenetet adott vissza.
     * @throws IOException
     *             Kommunikációs vagy fájlkezelési hiba esetén.
     * @throws OAuthException
     *             OAuth hiba esetén.
     * @throws URISyntaxException
     *             Hibás URL esetén.
     */
    public FileSavedResponseWrapper signAndSendDownloadRequest(
            final String url,
            final String accessToken,
            final String tokenSecret,
            final RestHttpMethodEnum httpMethod,
            final RestWrapperBase requestBody,
            final String targetDirectory)
            throws GeneralResponseException,
                IOException,
                OAuthException,
                URISyntaxException {
        // The request is signed and sent first; only then does the reply decide between saving a
        // file and reading an error.
        OAuthMessage response = sendOAuthRequest(url, accessToken, tokenSecret, httpMethod, requestBody);

        String fileName;
        // A Content-Disposition header with a file name means the body is a file. Without one, the
        // body is checked for an error response.
        if (response.getHeader("Content-Disposition") != null) {
            // Csak a fájlnév marad meg, könyvtárrész nélkül
            String disposition = response.getHeader("Content-Disposition");
            int equalsIndex = disposition.indexOf('=');
            fileName = equalsIndex < 0 ? null
                    : new File(disposition.substring(equalsIndex + 1).replace("\"", "").trim()).getName();
        } else {
            fileName = null;
        }

        try (InputStream bodyStream = response.getBodyAsStream()) {
            // The whole body is read into memory before it is written or parsed.
            byte[] content = DroidTools.readAllBytes(bodyStream);
            if (fileName != null) {
                File file = new File(targetDirectory, fileName);
                // FileOutputStream truncates any existing file of the same name in
                // targetDirectory.
                try (OutputStream fileStream = new FileOutputStream(file)) {
                    fileStream.write(content);
                    fileStream.flush();
                }
            } else {
                // Fájlnév nélkül a törzs hibaüzenet lehet
                String responseJson = new String(content, StandardCharsets.UTF_8);
                final ObjectMapper objectMapper = new ObjectMapper();
                try {
                    // This is a substring test: any body containing all three quoted keys counts
                    // as an error response.
                    if (responseJson.contains("\"shortMessage\"")
                            && responseJson.contains("\"longMessage\"")
                            && responseJson.contains("\"errorCode\"")) {
                        GeneralRestResponseWrapper errorResponse = objectMapper.readValue(responseJson, GeneralRestResponseWrapper.class);
                        throw new GeneralResponseException(errorResponse);
                    }
                } catch (JsonMappingException e) {
                    Log.e(TAG, "JsonMappingException", e);
                    GeneralRestResponseWrapper errorResponse = objectMapper.readValue(responseJson, GeneralRestResponseWrapper.class);
                    throw new GeneralResponseException(errorResponse);
                }
            }
        }
        if (fileName == null) {
            throw new IOException("A válasz nem tartalmaz fájlt");
        }
        // The returned path joins the directory and the file name with "/".
        return new FileSavedResponseWrapper(targetDirectory + "/" + fileName);
    }

    /**
     * Aláírt kérés küldése a megadott HTTP metódussal és törzzsel.
     * 
     * @param <T>
     *            Válasz osztálya.
     * @param url
     *            Végpont teljes URL-je.
     * @param accessToken
     *            Access token.
     * @param tokenSecret
     *            Token secret.
     * @param responseClass
     *            A válaszhoz tartozó osztály.
     * @param httpMethod
     *            HTTP metódus.
     * @param requestBody
     *            JSON-ként küldött törzs, lehet null.
     * @return {@code responseClass} típusra konvertált válasz.
     * @throws GeneralResponseException
     *             Ha a szerver hibaüzenetet adott vissza.
     * @throws IOException
     *             Kommunikációs vagy konvertálási hiba esetén.
     * @throws OAuthException
     *             OAuth hiba esetén.
     * @throws URISyntaxException
     *             Hibás URL esetén.
     */
    public <T extends RestWrapperBase> T signAndSendRequest(
            final String url,
            final String accessToken,
            final String tokenSecret,
            final Class<T> responseClass,
            final RestHttpMethodEnum httpMethod,
            final RestWrapperBase requestBody)
            throws GeneralResponseException,
                IOException,
                OAuthException,
                URISyntaxException {
        // The url is used as given here; sendOAuthRequest applies app.getURL to it.
        OAuthMessage response = sendOAuthRequest(url, accessToken, tokenSecret, httpMethod, requestBody);
        String responseJson = new String(response.readBodyAsString().getBytes("UTF-8"));
        final ObjectMapper objectMapper = new ObjectMapper();
        try {
            // When the caller asks for GeneralRestResponseWrapper itself, an error body is
            // returned as the value instead of being thrown.
            if (!responseClass.equals(GeneralRestResponseWrapper.class)
                    && responseJson.contains("\"shortMessage\"")
                    && responseJson.contains("\"longMessage\"")
                    && responseJson.contains("\"errorCode\"")) {
                GeneralRestResponseWrapper errorResponse = objectMapper.readValue(responseJson, GeneralRestResponseWrapper.class);
                throw new GeneralResponseException(errorResponse);
            }
            return objectMapper.readValue(responseJson, responseClass);
        } catch (JsonMappingException e) {
            Log.e(TAG, "JsonMappingException", e);
            GeneralRestResponseWrapper errorResponse = objectMapper.readValue(responseJson, GeneralRestResponseWrapper.class);
            throw new GeneralResponseException(errorResponse);
        }
    }

    /**
     * Aláírja és elküldi a kérést.
     * 
     * @param url
     *            Végpont URL-je.
     * @param accessToken
     *            Access token.
     * @param tokenSecret
     *            Token secret.
     * @param httpMethod
     *            HTTP metódus, lehet null.
     * @param requestBody
     *            JSON-ként küldött törzs, lehet null.
     * @return A szerver válasza.
     */
    private OAuthMessage sendOAuthRequest(
            final String url,
            final String accessToken,
            final String tokenSecret,
            final RestHttpMethodEnum httpMethod,
            final RestWrapperBase requestBody)
            throws GeneralResponseException,
                IOException,
                OAuthException,
                URISyntaxException {
        // These protocol parameters are added explicitly, so they are part of the signed request.
        Map<String, String> parameters = new HashMap<>();
        parameters.put("oauth_consumer_key", CONSUMER_KEY);
        parameters.put("oauth_token", accessToken);
        parameters.put("oauth_signature_method", "HMAC-SHA1");

        ParameterStyle parameterStyle = ParameterStyle.AUTHORIZATION_HEADER;
        // No service provider is needed, because newRequestMessage receives the full URL directly.
        OAuthConsumer consumer = new OAuthConsumer(app.getURL(CALLBACK_URL), CONSUMER_KEY,
                ConsumerSecretTool.buildSecret(), null);
        // The header style is stored on the consumer now. Reassigning the local variable below
        // does not change this property.
        consumer.setProperty("parameterStyle", parameterStyle);

        OAuthAccessor accessor = new OAuthAccessor(consumer);
        // Without a method, the accessor property stays unset.
        if (httpMethod != null) {
            accessor.setProperty("httpMethod", httpMethod.toString());
        }
        accessor.accessToken = accessToken;
        accessor.tokenSecret = tokenSecret;

        ByteArrayInputStream bodyStream;
        if (requestBody != null) {
            String bodyJson = new ObjectMapper().writeValueAsString(requestBody);
            bodyStream = new ByteArrayInputStream(bodyJson.getBytes("UTF-8"));
            // With a JSON body, invoke is told to use the BODY style instead of the header style.
            parameterStyle = ParameterStyle.BODY;
        } else {
            bodyStream = null;
        }

        // The null method makes newRequestMessage take the accessor's httpMethod property, falling
        // back to GET when it is unset.
        OAuthMessage request = accessor.newRequestMessage(null, app.getURL(url), parameters.entrySet(), bodyStream);
        if (requestBody != null) {
            // Content-Type is added only when a JSON body is sent.
            request.getHeaders().add(new OAuth.Parameter("Content-Type", "application/json;charset=UTF-8"));
        }
        return new OAuthClient(new URLConnectionClient()).invoke(request, parameterStyle);
    }

    /**
     * Szolgáltatás hívása egy tetszőleges URL-re, a DTO-nak megfelelő POJO-val.
     * 
     * @param <T>
     *            T Request válasz oszálya.
     * @param url
     *            A végpont teljes URL-je.
     * @param responseClass
     *            A válaszhoz tartozó osztály.
     * @return {@code responseClass} változóban megadott típusra konvertált érték.
     * @throws IOException
     *             Kommunikációs hiba esetén, vagy ha gond van a DTO osztálynak megfelelő POJO értékké konvertálásával.
     * @throws GeneralResponseException
     *             Ha nem a {@code responseClass} által megadott osztállyal adott vissza, hanem valamilyen hibaüzenetet.
     */
    public <T extends RestWrapperBase> T sendRequest(
            final String url,
            final Class<T> responseClass)
            throws IOException,
                GeneralResponseException {
        // This is a plain unsigned request: no OAuth parameters or headers are added.
        StringBuilder builder = new StringBuilder();
        URL fetchUrl = new URL(url);
        URLConnection fetchUc = fetchUrl.openConnection();
        try (InputStream is = fetchUc.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            String line;
            // readLine drops line terminators, so the lines are concatenated with no separator.
            while ((line = reader.readLine()) != null) {
                builder.append(line);

            }
        }

        String responseXml = builder.toString();
        final ObjectMapper objectMapper = new ObjectMapper();
        RestWrapperBase response = null;

        if (null != responseXml) {
            try {

                // This uses the same error detection as signAndSendRequest.
                if (!responseClass.equals(GeneralRestResponseWrapper.class)
                        && responseXml.contains("\"shortMessage\"")
                        && responseXml.contains("\"longMessage\"")
                        && responseXml.contains("\"errorCode\"")) {
                    GeneralRestResponseWrapper errorResponse = objectMapper.readValue(responseXml, GeneralRestResponseWrapper.class);
                    throw new GeneralResponseException(errorResponse);
                }

                response = objectMapper.readValue(responseXml, responseClass);

            } catch (JsonMappingException e) {
                GeneralRestResponseWrapper errorResponse = objectMapper.readValue(responseXml, GeneralRestResponseWrapper.class);
                throw new GeneralResponseException(errorResponse);
            }
        }
        return responseClass.cast(response);
    }
}
