package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Where the app's *.example hosts (api, service, music, media, billing) point. With the system
 * property dj.api.base set, e.g. to a loopback server's "http://127.0.0.1:40123/", a URL such as
 * "https://api.example/app/login" becomes "http://127.0.0.1:40123/app/login"; without it, or for
 * any other host, the URL stays as written.
 */
public final class ApiHosts {
    public static final String PROPERTY = "dj.api.base";

    private static final Pattern EXAMPLE_HOST = Pattern.compile("^https?://[A-Za-z0-9.-]+\\.example(/|$)");

    private ApiHosts() {
    }

    public static String resolve(String url) {
        String base = System.getProperty(PROPERTY);
        if (url == null || base == null || base.isEmpty()) {
            return url;
        }
        Matcher matcher = EXAMPLE_HOST.matcher(url);
        if (!matcher.find()) {
            return url;
        }
        return (base.endsWith("/") ? base : base + "/") + url.substring(matcher.end());
    }
}
