// Stand-in for the app's score and update servers (stubs/, see README): the real servers can't be
// had here. It answers what the app reads, computed from the files in its data folder:
//   matches.csv              id,date(dd-MMM-yyyy),result       (the matches it has cards for)
//   scorecards/<id>.csv      innings,team,batsman,out by,bowler,R,B,4s,6s   one line a batsman
//                            innings,Extra,detail,R                           the extras
//   updates/<package>.txt    versionCode,playUrl,appStatus
// Run: java stubs/server/scoreserver/ScoreServer.java [dataFolder]   (port 80; default folder
// stubs/server/data; with -Dscoreserver.keys=<PKCS12 file> HTTPS on port 443 too). Tests start it
// in-process with start(folder, 80) or start(folder, 443).
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ScoreServer {

    static final int PLAYER_ROWS = 13;

    final File data;

    ScoreServer(File data) {
        this.data = data;
    }

    public static HttpServer start(File data, int port) throws IOException {
        HttpServer server = port == 443 ? secure(port) : HttpServer.create(new InetSocketAddress(port), 0);
        ScoreServer scores = new ScoreServer(data);
        server.createContext("/", exchange -> {
            try {
                scores.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    /** HTTPS on the port with the key in the PKCS12 file that -Dscoreserver.keys names (built by pom.xml). */
    static HttpServer secure(int port) throws IOException {
        char[] password = "stand-in".toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("scoreserver.keys"))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(managers.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(new InetSocketAddress(port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            return server;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        File data = new File(args.length > 0 ? args[0] : "stubs/server/data");
        start(data, 80);
        if (System.getProperty("scoreserver.keys") != null) {
            start(data, 443);
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        if (path.endsWith("/wslivescore.php")) {
            String live = liveScore();
            exchange.getResponseHeaders().set("Cache-Control", live);
            send(exchange, 200, live);
        } else if (path.endsWith("/wsscorecard.php") && query != null && query.startsWith("id=")) {
            List<String[]> rows = card(query.substring(3));
            send(exchange, rows == null ? 404 : 200, rows == null ? "no such card" : json(rows));
        } else if (path.startsWith("/AppsManager/updateapps/") && path.endsWith(".php")) {
            String name = path.substring(24, path.length() - 4);
            File file = new File(data, "updates/" + name + ".txt");
            if (!file.isFile() || name.contains("/")) {
                send(exchange, 404, "no such app");
                return;
            }
            String info = read(file).trim();
            exchange.getResponseHeaders().set("Cache-Control", Integer.toHexString(info.hashCode()));
            send(exchange, 200, "[" + info + "]");
        } else {
            send(exchange, 404, "not found");
        }
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** N, then score, note, score, note and result for each of at most two matches dated today. */
    String liveScore() throws IOException {
        String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date());
        List<String> fields = new ArrayList<>();
        int count = 0;
        for (String line : read(new File(data, "matches.csv")).split("\n")) {
            String[] match = line.trim().split(",", -1);
            if (count < 2 && match.length == 3 && match[1].equals(today)) {
                count++;
                List<String[]> rows = card(match[0]);
                for (int innings = 1; innings <= 2; innings++) {
                    fields.addAll(inningsScore(rows, innings));
                }
                fields.add(match[2].isEmpty() ? "Match result" : match[2].replace(",", ";"));
            }
        }
        if (count == 0) {
            fields.add("--");
            fields.add("--");
            fields.add("--");
            fields.add("--");
            fields.add("Match result");
        }
        return count + "," + String.join(",", fields);
    }

    /** "runs/wickets" and "(overs.balls Overs)" of one innings, or "--" before it has begun. */
    static List<String> inningsScore(List<String[]> rows, int innings) {
        int runs = 0, wickets = 0, balls = 0;
        boolean begun = false;
        for (String[] row : rows == null ? new ArrayList<String[]>() : rows) {
            if (row[2].equals(String.valueOf(innings))) {
                begun |= !row[3].equals("Extra") && !row[4].isEmpty();
                runs += number(row[7]);
                balls += number(row[8]);
                if (isOut(row[5])) {
                    wickets++;
                }
            }
        }
        List<String> score = new ArrayList<>();
        score.add(begun ? runs + "/" + wickets : "--");
        score.add(begun ? "(" + balls / 6 + "." + balls % 6 + " Overs)" : "Yet to bat");
        return score;
    }

    static boolean isOut(String outBy) {
        return !outBy.isEmpty() && !outBy.equalsIgnoreCase("Not Out") && !outBy.equalsIgnoreCase("Batting");
    }

    static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The card's rows in the app's keys: ID, match_id, innings_id, team_name, batting, outby,
     * bowler, R, B, 4s, 6s, SR, flag, extra. Each innings has PLAYER_ROWS batting rows in order
     * (blank ones after the last batsman) and then its Extra row, so that the second innings begins
     * at row 14, where the app reads its team's name.
     */
    List<String[]> card(String id) throws IOException {
        File file = new File(data, "scorecards/" + id + ".csv");
        if (!id.matches("\\d+") || !file.isFile()) {
            return null;
        }
        String[] lines = read(file).split("\n");
        List<String[]> rows = new ArrayList<>();
        for (int innings = 1; innings <= 2; innings++) {
            List<String[]> batsmen = new ArrayList<>();
            String[] extra = null;
            for (String line : lines) {
                String[] f = line.trim().split(",", -1);
                if (!f[0].equals(String.valueOf(innings))) {
                    continue;
                }
                if (f[1].equals("Extra")) {
                    extra = f;
                } else if (batsmen.size() < PLAYER_ROWS) {
                    batsmen.add(f);
                }
            }
            String team = batsmen.isEmpty() ? "" : batsmen.get(0)[1];
            for (int i = 0; i < PLAYER_ROWS; i++) {
                String[] f = i < batsmen.size() ? batsmen.get(i) : new String[] {"", team, "", "", "", "", "", "", ""};
                int runs = number(f[5]), balls = number(f[6]);
                String rate = balls == 0 ? "" : String.format(Locale.ENGLISH, "%.2f", runs * 100.0 / balls);
                rows.add(new String[] {"", id, String.valueOf(innings), f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], rate, String.valueOf(i + 1), ""});
            }
            String extraRuns = extra == null ? "0" : extra[3];
            rows.add(new String[] {"", id, String.valueOf(innings), "Extra", extra == null ? "" : "(" + extra[2] + ")", "", "", extraRuns, "", "", "", "", String.valueOf(PLAYER_ROWS + 1), "Extras: " + extraRuns});
        }
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i)[0] = String.valueOf(i + 1);
        }
        return rows;
    }

    static final String[] KEYS = {"ID", "match_id", "innings_id", "team_name", "batting", "outby", "bowler", "R", "B", "4s", "6s", "SR", "flag", "extra"};
    static final boolean[] NUMERIC = {true, true, true, false, false, false, false, false, false, false, false, false, true, false};

    static String json(List<String[]> rows) {
        StringBuilder out = new StringBuilder("[");
        for (String[] row : rows) {
            out.append(out.length() > 1 ? ",{" : "{");
            for (int k = 0; k < KEYS.length; k++) {
                out.append(k > 0 ? "," : "").append('"').append(KEYS[k]).append("\":");
                String value = row[k].replace("\\", "\\\\").replace("\"", "\\\"");
                out.append(NUMERIC[k] ? value : "\"" + value + "\"");
            }
            out.append('}');
        }
        return out.append(']').toString();
    }
}
