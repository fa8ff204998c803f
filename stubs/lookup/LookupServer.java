/*
 * Stand-in for the lookup server, which is not here: a small HTTP server on this machine. GET
 * /<number> answers JSON that libphonenumber, its geocoder and its carrier data compute from the
 * number, read as Indonesian when it has no country code. A number that does not parse or is not
 * valid answers the status "invalid".
 * Start: mvn -q compile exec:java -Dexec.mainClass=lookup.LookupServer -Dexec.args=PORT
 */
package lookup;

import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberToTimeZonesMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class LookupServer implements HttpHandler {

    private static final PhoneNumberUtil PHONE = PhoneNumberUtil.getInstance();

    /** Serves on 127.0.0.1 at the port, 0 for a free one; the server's address tells which. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new LookupServer());
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Lookup server on http://127.0.0.1:" + server.getAddress().getPort() + "/{nomor}");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body = new Gson().toJson(lookup(exchange.getRequestURI().getPath().substring(1)))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static Map<String, String> lookup(String number) {
        Map<String, String> answer = new LinkedHashMap<>();
        PhoneNumber phone;
        try {
            phone = PHONE.parse(number, "ID");
        } catch (NumberParseException e) {
            phone = null;
        }
        if (phone == null || !PHONE.isValidNumber(phone)) {
            answer.put("status", "invalid");
            answer.put("number", number);
            return answer;
        }
        String region = PHONE.getRegionCodeForNumber(phone);
        answer.put("status", "success");
        answer.put("number", PHONE.format(phone, PhoneNumberUtil.PhoneNumberFormat.E164));
        answer.put("number_code", "+" + phone.getCountryCode());
        answer.put("country", new Locale("", region).getDisplayCountry(Locale.ENGLISH));
        answer.put("country_code", region);
        answer.put("city", PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(phone, Locale.ENGLISH));
        answer.put("provider", PhoneNumberToCarrierMapper.getInstance().getNameForNumber(phone, Locale.ENGLISH));
        answer.put("type", PHONE.getNumberType(phone).name());
        answer.put("timezone", String.join(", ", PhoneNumberToTimeZonesMapper.getInstance().getTimeZonesForNumber(phone)));
        return answer;
    }
}
