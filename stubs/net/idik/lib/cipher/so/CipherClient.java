/*
 * Stand-in for the class that the cipher.so build plugin generates (the plugin is not served). Its
 * values are hidden on purpose and none is written here: each method returns the Java system
 * property of its own name, and baseUrl points at the lookup server, such as
 * http://127.0.0.1:8080/{nomor} (see stubs/lookup/LookupServer.java).
 */
package net.idik.lib.cipher.so;

public class CipherClient {

    private CipherClient() {
    }

    /**
     * Gives null when the property is unset; the generated class returns values fixed at build
     * time.
     */
    public static String baseUrl() {
        return System.getProperty("baseUrl");
    }

    public static String idMain() {
        return System.getProperty("idMain");
    }

    public static String idSaved() {
        return System.getProperty("idSaved");
    }

    public static String idInt() {
        return System.getProperty("idInt");
    }
}
