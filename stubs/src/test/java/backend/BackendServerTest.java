/*
 * Starts a BackendServer with port 0 before each test and stops it after, then calls its HTTP
 * endpoints with JSON or multipart bodies and reads each reply as JSON with a numeric code field.
 * The server's sentCode, markPaid and feedback methods let the tests read the codes it sent and
 * what it stored, and let them confirm a payment.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The server rules the account, feedback and store jobs rest on. */
public class BackendServerTest {
    private BackendServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = new BackendServer(0);
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String path, String token, String contentType, byte[] body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        if (token != null) {
            request.header("token", token);
        }
        if (body == null) {
            request.GET();
        } else {
            request.header("Content-Type", contentType).POST(HttpRequest.BodyPublishers.ofByteArray(body));
        }
        String answer = http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(answer).getAsJsonObject();
    }

    private JsonObject post(String path, String token, String json) throws Exception {
        return call(path, token, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static int code(JsonObject reply) {
        return reply.get("code").getAsInt();
    }

    private String register(String email, String password) throws Exception {
        post("abox/user/sendCodeForRegister", null, "{\"email\":\"" + email + "\"}");
        String code = server.sentCode("register", email);
        JsonObject reply = post("abox/user/register", null, "{\"email\":\"" + email + "\",\"password\":\""
                + password + "\",\"verificationCode\":\"" + code + "\"}");
        assertEquals(200, code(reply));
        return reply.getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void codesAndPasswordsGuardTheAccount() throws Exception {
        assertNotEquals(200, code(post("abox/user/sendCodeForRegister", null, "{\"email\":\"not-an-email\"}")));
        assertEquals(200, code(post("abox/user/sendCodeForRegister", null, "{\"email\":\"a@b.io\"}")));
        String code = server.sentCode("register", "a@b.io");
        // Picks a code that differs from the one sent, so the registration is refused whatever
        // code the server drew.
        String wrong = code.equals("000000") ? "111111" : "000000";
        JsonObject refused = post("abox/user/register", null,
                "{\"email\":\"a@b.io\",\"password\":\"secret1\",\"verificationCode\":\"" + wrong + "\"}");
        assertEquals("wrong verification code", refused.get("msg").getAsString());
        register("a@b.io", "secret1");

        assertNotEquals(200, code(post("abox/user/loginByPassword", null, "{\"email\":\"a@b.io\",\"password\":\"secret2\"}")));
        JsonObject login = post("abox/user/loginByPassword", null, "{\"email\":\"a@b.io\",\"password\":\"secret1\"}");
        String token = login.getAsJsonObject("data").get("token").getAsString();
        JsonObject detail = call("abox/user/detail", token, null, null).getAsJsonObject("data");
        assertEquals("a@b.io", detail.get("email").getAsString());
        assertEquals(false, detail.get("isVip").getAsBoolean());
        assertEquals(401, code(call("abox/user/detail", "unknown", null, null)));

        post("abox/user/sendCodeForResetPassword", null, "{\"email\":\"a@b.io\"}");
        String resetCode = server.sentCode("reset", "a@b.io");
        assertEquals(200, code(post("abox/user/resetPassword", null,
                "{\"email\":\"a@b.io\",\"password\":\"secret2\",\"verificationCode\":\"" + resetCode + "\"}")));
        // The token from before the reset now gets 401, so a password reset ends the sessions
        // opened before it.
        assertEquals(401, code(call("abox/user/detail", token, null, null)));
        assertNotEquals(200, code(post("abox/user/loginByPassword", null, "{\"email\":\"a@b.io\",\"password\":\"secret1\"}")));
        assertEquals(200, code(post("abox/user/loginByPassword", null, "{\"email\":\"a@b.io\",\"password\":\"secret2\"}")));
    }

    @Test
    public void orderStaysUnpaidUntilThePaymentIsConfirmed() throws Exception {
        String token = register("buyer@b.io", "secret1");
        JsonObject created = post("abox/shopOrder/create", token, "{\"shopOrder\":{\"payType\":3,\"shopId\":1}}");
        JsonObject order = created.getAsJsonObject("data").getAsJsonObject("order");
        String verify = "{\"shopOrder\":{\"id\":\"" + order.get("id").getAsString() + "\",\"payType\":3}}";

        assertEquals(402, code(post("abox/shopOrder/verifyPay", token, verify)));
        assertEquals(0, call("abox/shopOrder/list", token, null, null).getAsJsonArray("data").size());

        server.markPaid(order.get("id").getAsInt());
        JsonObject verified = post("abox/shopOrder/verifyPay", token, verify);
        assertEquals(200, code(verified));
        assertTrue(verified.getAsJsonObject("data").getAsJsonObject("user").get("isVip").getAsBoolean());
        assertEquals(1, call("abox/shopOrder/list", token, null, null).getAsJsonArray("data").size());
        String other = register("other@b.io", "secret1");
        assertEquals(400, code(post("abox/shopOrder/verifyPay", other, verify)));
    }

    @Test
    public void feedbackKeepsItsPartsAndRefusesEmptyContent() throws Exception {
        String multipart = "--XB\r\nContent-Disposition: form-data; name=\"contactDetail\"\r\n\r\nme@b.io\r\n"
                + "--XB\r\nContent-Disposition: form-data; name=\"content\"\r\n\r\nNo sound\r\n"
                + "--XB\r\nContent-Disposition: form-data; name=\"imageFiles\"; filename=\"a.png\"\r\n"
                + "Content-Type: multipart/form-data\r\n\r\nPNGDATA\r\n--XB--\r\n";
        String type = "multipart/form-data; boundary=XB";
        assertEquals(200, code(call("abox/feedback", null, type, multipart.getBytes(StandardCharsets.UTF_8))));
        String empty = multipart.replace("No sound", " ");
        assertEquals(400, code(call("abox/feedback", null, type, empty.getBytes(StandardCharsets.UTF_8))));

        Map<String, Object> stored = server.feedback().get(0);
        assertEquals(1, server.feedback().size());
        assertEquals("me@b.io", stored.get("contactDetail"));
        assertEquals("No sound", stored.get("content"));
        Map<?, ?> image = (Map<?, ?>) ((List<?>) stored.get("imageFiles")).get(0);
        assertEquals("a.png", image.get("name"));
        assertNotNull(image.get("bytes"));
        assertEquals("PNGDATA", new String((byte[]) image.get("bytes"), StandardCharsets.UTF_8));
    }
}
