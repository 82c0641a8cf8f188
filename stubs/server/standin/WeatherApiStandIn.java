/*
 * Stand-in for the weather API (QWeather's weather and geo hosts), not that service: it answers the requests the
 * QWeather replacement (stubs/java/com/qweather) makes, from the cities of weather-data.json beside this file.
 * Weather (now, 7 days, 24 hours, life indices) is looked up by city id; the city search matches the id, a name
 * containing what is asked, or a name that what is asked starts with ("北京市" finds 北京). A location the file
 * lacks gets the API's code "404". Dates are stamped from the current day and hour (Asia/Shanghai), the values
 * come from the file.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WeatherApiStandIn implements StandInServer.Host {

    public static final String WEATHER_HOST = "devapi.qweather.com";
    public static final String WEATHER_PAID_HOST = "api.qweather.com";
    public static final String GEO_HOST = "geoapi.qweather.com";

    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    final JsonArray cities;

    private WeatherApiStandIn(JsonArray cities) {
        this.cities = cities;
    }

    /** Registers the weather API's host names on the server. */
    public static WeatherApiStandIn install(StandInServer server) throws IOException {
        WeatherApiStandIn standIn = new WeatherApiStandIn(load().getAsJsonArray("cities"));
        server.host(WEATHER_HOST, standIn);
        server.host(WEATHER_PAID_HOST, standIn);
        server.host(GEO_HOST, standIn);
        return standIn;
    }

    /** The data file from the class path, else from the project's stubs/server/standin folder. */
    private static JsonObject load() throws IOException {
        InputStream in = WeatherApiStandIn.class.getResourceAsStream("weather-data.json");
        if (in == null) {
            in = Files.newInputStream(new File(System.getProperty("user.dir"), "stubs/server/standin/weather-data.json").toPath());
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    @Override
    public StandInServer.Response answer(StandInServer.Request request) {
        // The key parameter is never read, so a request with any key or none still gets data.
        // QWeather answers a missing or wrong key with code 401.
        Map<String, String> query = parse(request.query);
        String location = query.getOrDefault("location", "");
        JsonObject body = new JsonObject();
        switch (request.path) {
            case "/v2/city/top":
                body.add("topCityList", geo(cities, ""));
                break;
            case "/v2/city/lookup":
                JsonArray found = location.isEmpty() ? new JsonArray() : geo(cities, location);
                if (found.size() > 0) body.add("location", found);
                break;
            case "/v7/weather/now":
            case "/v7/weather/7d":
            case "/v7/weather/24h":
            case "/v7/indices/1d":
                JsonObject city = byId(location);
                if (city != null) weather(request.path, city, query.get("type"), body);
                break;
            default:
                return StandInServer.Response.text(404, "text/plain", "no such API path " + request.path);
        }
        body.addProperty("code", body.size() > 0 ? "200" : "404");
        return StandInServer.Response.text(200, "application/json; charset=utf-8", body.toString());
    }

    private void weather(String path, JsonObject city, String types, JsonObject body) {
        ZonedDateTime now = ZonedDateTime.now(ZONE);
        switch (path) {
            case "/v7/weather/now": {
                JsonObject nowBean = city.getAsJsonObject("now").deepCopy();
                nowBean.addProperty("obsTime", now.truncatedTo(ChronoUnit.MINUTES).format(TIME));
                body.add("now", nowBean);
                break;
            }
            case "/v7/weather/7d": {
                JsonArray daily = new JsonArray();
                for (JsonElement e : city.getAsJsonArray("daily")) {
                    JsonObject day = e.getAsJsonObject().deepCopy();
                    day.addProperty("fxDate", now.plusDays(daily.size()).format(DAY));
                    daily.add(day);
                }
                body.add("daily", daily);
                break;
            }
            case "/v7/weather/24h": {
                ZonedDateTime nextHour = now.truncatedTo(ChronoUnit.HOURS).plusHours(1);
                JsonArray hourly = new JsonArray();
                for (JsonElement e : city.getAsJsonArray("hourly")) {
                    JsonObject hour = e.getAsJsonObject().deepCopy();
                    hour.addProperty("fxTime", nextHour.plusHours(hourly.size()).format(TIME));
                    hourly.add(hour);
                }
                body.add("hourly", hourly);
                break;
            }
            default: {
                List<String> wanted = types == null ? null : Arrays.asList(types.split(","));
                JsonArray indices = new JsonArray();
                for (JsonElement e : city.getAsJsonArray("indices")) {
                    JsonObject index = e.getAsJsonObject().deepCopy();
                    if (wanted != null && !wanted.contains(index.get("type").getAsString())) continue;
                    index.addProperty("date", now.format(DAY));
                    indices.add(index);
                }
                if (indices.size() > 0) body.add("daily", indices);
            }
        }
    }

    /** The geo entries of the cities matching what is asked ("" matches all). */
    private static JsonArray geo(JsonArray cities, String asked) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cities) {
            JsonObject city = e.getAsJsonObject();
            String name = city.get("name").getAsString();
            if (asked.isEmpty() || city.get("id").getAsString().equals(asked) || name.contains(asked)
                    || asked.startsWith(name)) {
                JsonObject geo = new JsonObject();
                for (String key : new String[]{"name", "id", "adm2", "adm1"}) geo.add(key, city.get(key));
                out.add(geo);
            }
        }
        return out;
    }

    private JsonObject byId(String id) {
        for (JsonElement e : cities) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static Map<String, String> parse(String query) {
        Map<String, String> out = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }
}
