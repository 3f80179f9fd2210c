package com.pelmebex.android;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts stubs/server/server.py once per test JVM on a free port of this machine and points
 * Constants.BASE_URL at it.
 */
public final class StandInServer {

    private static String baseUrl;

    private StandInServer() {
    }

    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            Process process = new ProcessBuilder("python3", "stubs/server/server.py", "--port", "0")
                    .redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            Matcher m = Pattern.compile("listening on (http://\\S+)").matcher(String.valueOf(out.readLine()));
            if (!m.find()) throw new IOException("stand-in server did not start");
            baseUrl = m.group(1);
            Thread drain = new Thread(() -> {
                try {
                    while (out.readLine() != null) { }
                } catch (IOException ignored) {
                }
            });
            drain.setDaemon(true);
            drain.start();
        }
        Constants.INSTANCE.setBASE_URL(baseUrl);
        return baseUrl;
    }
}
