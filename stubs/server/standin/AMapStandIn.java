/*
 * Stand-in for AMap's web service (the reverse geocode of AMap search), not that service: it answers over the HTTPS
 * tunnel of StandInServer. A reverse geocode (POST /v3/geocode/regeo, form body with location=<lon>,<lat>) gets the
 * city of weather-data.json nearest to that point, with the city named as AMap names it ("成都市"). Every other
 * request to AMap's hosts gets a plain success, so the SDK goes on.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class AMapStandIn implements StandInServer.Host {

    /** The hosts AMap search 7.9.0 and location 5.5.0 call, all named in standin-tls.p12's certificate. */
    public static final String[] HOSTS = {"restsdk.amap.com", "dualstack-arestapi.amap.com", "adiu.amap.com"};

    private final Iterable<JsonElement> cities;

    private AMapStandIn(Iterable<JsonElement> cities) {
        this.cities = cities;
    }

    /** Registers AMap's hosts on the server, answering from the cities the weather API stand-in has loaded. */
    public static AMapStandIn install(StandInServer server, WeatherApiStandIn weather) {
        AMapStandIn standIn = new AMapStandIn(weather.cities);
        for (String host : HOSTS) server.host(host, standIn);
        return standIn;
    }

    @Override
    public StandInServer.Response answer(StandInServer.Request request) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "1");
        body.addProperty("info", "OK");
        body.addProperty("infocode", "10000");
        if (request.path.equals("/v3/geocode/regeo")) {
            String[] lonLat = WeatherApiStandIn.parse(request.body).getOrDefault("location", "0,0").split(",");
            JsonObject city = nearest(Double.parseDouble(lonLat[1]), Double.parseDouble(lonLat[0]));
            String name = city.get("name").getAsString() + "市";
            String province = city.get("adm1").getAsString();
            JsonObject address = new JsonObject();
            address.addProperty("country", "中国");
            address.addProperty("province", province);
            address.addProperty("city", name);
            address.addProperty("citycode", city.get("citycode").getAsString());
            address.addProperty("district", "");
            address.addProperty("adcode", city.get("adcode").getAsString());
            JsonObject regeocode = new JsonObject();
            regeocode.addProperty("formatted_address", province.equals(name) ? name : province + name);
            regeocode.add("addressComponent", address);
            body.add("regeocode", regeocode);
        }
        return StandInServer.Response.text(200, "application/json; charset=utf-8", body.toString());
    }

    /** The city of the data file nearest to the point (lengths of longitude shortened by the latitude). */
    private JsonObject nearest(double lat, double lon) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : cities) {
            JsonObject city = e.getAsJsonObject();
            double dLat = city.get("lat").getAsDouble() - lat;
            double dLon = (city.get("lon").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
            double distance = dLat * dLat + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = city;
            }
        }
        return best;
    }
}
