/*
 * Stand-in for the charging platform's backend (see BackendStandIn): the endpoints that the app's Retrofit services
 * (AuthService, InstanceDataService, UserService, DuskyPublicService, LocationService, DuskyPrivateService,
 * PaymentService) and its invoice download call, answered from the data file in the JSON shapes of the app's
 * model/schemes and read from the shapes of model/bodies. Changes live in memory until the stand-in stops.
 */
package com.nordanex.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class BackendService {
    private static final Type MAP_TYPE = new TypeToken<Map<String, Object>>() { }.getType();
    /** Lifetime of an access token, unless the system property backend.tokenSeconds gives another. */
    private static final long TOKEN_SECONDS = 3600;
    private static final ZoneId ZONE = ZoneId.systemDefault();
    /** The API's path in R.string.base_uri; the API is served under it and at the root, where the links it gives point. */
    private static final String API_PATH = "thor/mobile/";

    private enum Access { PUBLIC, OPTIONAL, PRIVATE }

    private interface Handler {
        Object handle(Call call) throws IOException;
    }

    private record Route(String method, Pattern pattern, Access access, Handler handler) { }

    private record Reply(int status, String type, byte[] body) { }

    private record Grant(long userId, String refreshToken, Instant expires) { }

    private record StoredFile(String name, String type, byte[] bytes) { }

    /** A connector with the location, charge point and EVSE it belongs to. */
    private record Place(Map<String, Object> location, Map<String, Object> chargePoint, Map<String, Object> evse,
                         Map<String, Object> connector) {
        long id() {
            return lng(connector.get("Id"));
        }

        String evseCode() {
            return chargePoint.get("FriendlyCode") + "-" + evse.get("FriendlyCode");
        }

        String fullCode() {
            return location.get("FriendlyCode") + "-" + evseCode() + "-" + connector.get("ProtocolConnectorCode");
        }
    }

    private static final class ApiError extends RuntimeException {
        final int status;
        final Object body;

        ApiError(int status, long resultCode, String description) {
            super(description);
            this.status = status;
            this.body = obj("ResultCode", resultCode, "ErrorDescription", description);
        }

        ApiError(String error, String description) {
            super(description);
            this.status = 400;
            this.body = obj("error", error, "error_description", description);
        }
    }

    private final Gson gson = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping()
            .create();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Object> data;
    private final List<Place> places = new ArrayList<>();
    private final Map<Long, Place> placesById = new HashMap<>();
    private final Map<String, Grant> grants = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final Map<Long, String> webTokens = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final Map<String, String> validationCodes = new HashMap<>();
    /** Codes of the Keycloak stand-in's sign-in, each with the identity it signed in. */
    private final Map<String, Map<String, Object>> openIdCodes = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final List<Map<String, Object>> reservations = new ArrayList<>();
    private final List<Map<String, Object>> preauthorizations = new ArrayList<>();
    private final List<Map<String, Object>> purchases = new ArrayList<>();
    private long nextId = 100_000;

    BackendService(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, MAP_TYPE);
        }
        for (Map<String, Object> location : maps(data.get("Locations"))) {
            for (Map<String, Object> chargePoint : maps(location.get("ChargePoints"))) {
                for (Map<String, Object> evse : maps(chargePoint.get("Evses"))) {
                    for (Map<String, Object> connector : maps(evse.get("Connectors"))) {
                        Place place = new Place(location, chargePoint, evse, connector);
                        places.add(place);
                        placesById.put(place.id(), place);
                    }
                }
            }
        }
        for (Map.Entry<String, Object> file : map(data.get("Files")).entrySet()) {
            // a PNG in Base64, or the name of a PNG file beside the data file
            String value = file.getValue().toString();
            files.put(file.getKey(), new StoredFile(file.getKey(), "image/png", value.endsWith(".png")
                    ? Files.readAllBytes(dataFile.resolveSibling(value)) : Base64.getDecoder().decode(value)));
        }
        // the instance that lets drivers switch between their accounts, when the system property backend.accountSwitching is true
        if (Boolean.getBoolean("backend.accountSwitching")) instanceData().put("DriverCanSwitchBetweenAccountsInDriverApp", true);
        registerRoutes();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            Reply reply;
            try {
                synchronized (this) {
                    reply = dispatch(exchange, body);
                }
            } catch (ApiError e) {
                reply = json(e.status, e.body);
            } catch (NumberFormatException | ClassCastException | NullPointerException | DateTimeParseException e) {
                reply = json(400, obj("ResultCode", -1, "ErrorDescription", "Malformed request: " + e));
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = json(500, obj("ResultCode", -1, "ErrorDescription", e.toString()));
            }
            exchange.getResponseHeaders().set("Content-Type", reply.type());
            // no TLS connection is kept alive past its answer, so none is left to a JVM thread after the app's test ends
            if (exchange instanceof HttpsExchange) exchange.getResponseHeaders().set("Connection", "close");
            if (reply.status() == 302) exchange.getResponseHeaders().set("Location", new String(reply.body(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body());
            }
        } finally {
            exchange.close();
        }
    }

    private Reply dispatch(HttpExchange exchange, byte[] body) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+(" + API_PATH + ")?", "");
        String method = exchange.getRequestMethod();
        for (Route route : routes) {
            Matcher matcher = route.pattern().matcher(path);
            if (!route.method().equals(method) || !matcher.matches()) continue;
            String header = exchange.getRequestHeaders().getFirst("Authorization");
            String token = header == null ? null : header.replaceFirst("(?i)^bearer\\s+", "").trim();
            Map<String, Object> user = route.access() == Access.PUBLIC ? null : userOfToken(token);
            if (route.access() == Access.PRIVATE && user == null) throw new ApiError(401, -3, "Token not valid");
            Call call = new Call(exchange, matcher, body, user, token);
            Object result = route.handler().handle(call);
            return result instanceof Reply reply ? reply : json(200, result);
        }
        throw new ApiError(404, -1, "No such endpoint: " + method + " " + path);
    }

    private Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    private void route(String method, String pattern, Access access, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pattern, Pattern.CASE_INSENSITIVE), access, handler));
    }

    /** One request: path groups, query and form parameters, body and the signed-in user (or null). */
    private final class Call {
        final Matcher path;
        final Map<String, String> query;
        final byte[] body;
        final Map<String, Object> user;
        final String token;
        final String contentType;
        final String base;

        Call(HttpExchange exchange, Matcher path, byte[] body, Map<String, Object> user, String token) {
            this.path = path;
            this.token = token;
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            this.body = body;
            this.user = user;
            this.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String host = exchange.getRequestHeaders().getFirst("Host");
            this.base = (exchange instanceof HttpsExchange ? "https://" : "http://")
                    + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + "/";
        }

        long pathId(int group) {
            return Long.parseLong(path.group(group));
        }

        String q(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        Long qLong(String name) {
            String value = q(name);
            return value == null ? null : Long.valueOf(value);
        }

        double qDouble(String name, double fallback) {
            String value = q(name);
            return value == null ? fallback : Double.parseDouble(value);
        }

        boolean qBool(String name) {
            return Boolean.parseBoolean(q(name));
        }

        Map<String, Object> json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            Map<String, Object> value = text.isEmpty() ? null : gson.fromJson(text, MAP_TYPE);
            return value != null ? value : new LinkedHashMap<>();
        }

        long userId() {
            return lng(user.get("Id"));
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    // ---------------------------------------------------------------- value helpers

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object value) {
        return (List<Map<String, Object>>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return (List<Object>) value;
    }

    private static long lng(Object value) {
        if (value instanceof Number number) return number.longValue();
        return value == null ? 0 : Long.parseLong(value.toString().trim());
    }

    private static double dbl(Object value) {
        if (value instanceof Number number) return number.doubleValue();
        return value == null ? 0 : Double.parseDouble(value.toString().trim());
    }

    private static String str(Object value) {
        return value == null ? null : value.toString();
    }

    private static boolean isBlank(Object value) {
        return value == null || value.toString().isBlank();
    }

    private static double round(double value, int decimals) {
        double factor = Math.pow(10, decimals);
        return Math.round(value * factor) / factor;
    }

    private static String iso(Instant time) {
        return time == null ? null
                : DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(time.atZone(ZONE).truncatedTo(ChronoUnit.SECONDS));
    }

    private static Instant instant(Object text) {
        return isBlank(text) ? null : ZonedDateTime.parse(text.toString()).toInstant();
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, String key, long id) {
        for (Map<String, Object> item : items) if (item.get(key) != null && lng(item.get(key)) == id) return item;
        return null;
    }

    private static Map<String, Object> require(Map<String, Object> item, String what) {
        if (item == null) throw new ApiError(404, -1, what + " not found");
        return item;
    }

    private static Map<String, Object> without(Map<String, Object> item, String... keys) {
        Map<String, Object> copy = new LinkedHashMap<>(item);
        for (String key : keys) copy.remove(key);
        return copy;
    }

    /** PaginatedContentScheme of one page; page numbers start at 1. */
    private static Map<String, Object> page(List<?> items, Long pageSize, Long pageNumber) {
        int size = pageSize == null || pageSize <= 0 ? Math.max(items.size(), 1) : pageSize.intValue();
        int number = pageNumber == null || pageNumber < 1 ? 1 : pageNumber.intValue();
        int from = Math.min((number - 1) * size, items.size());
        int to = Math.min(from + size, items.size());
        return obj("PagingInfo", obj("NumOfRows", items.size(), "PageCount", (items.size() + size - 1) / size),
                "Content", new ArrayList<>(items.subList(from, to)));
    }

    private static double kilometres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0088 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double kilometres(Map<String, Object> access, double lat, double lon) {
        return kilometres(dbl(access.get("GPSLatitude")), dbl(access.get("GPSLongitude")), lat, lon);
    }

    private long newId() {
        return ++nextId;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static Map<String, Object> ok(long id) {
        return obj("ResultCode", 1, "Id", id);
    }

    private static Map<String, Object> ok() {
        return obj("ResultCode", 1);
    }

    private Map<String, Object> instanceData() {
        return map(data.get("InstanceData"));
    }

    private String currency() {
        return str(instanceData().get("CurrencyCode"));
    }

    // ---------------------------------------------------------------- users and tokens

    private List<Map<String, Object>> users() {
        return maps(data.get("Users"));
    }

    private static Map<String, Object> profile(Map<String, Object> user) {
        return map(user.get("User"));
    }

    private Map<String, Object> userByEmail(String email) {
        for (Map<String, Object> user : users()) {
            if (email != null && email.trim().equalsIgnoreCase(str(profile(user).get("Email")))) return user;
        }
        return null;
    }

    private Map<String, Object> userOfToken(String token) {
        Grant grant = token == null ? null : grants.get(token);
        if (grant == null || grant.expires().isBefore(Instant.now())) return null;
        Map<String, Object> user = find(users(), "Id", grant.userId());
        return user == null || Boolean.TRUE.equals(user.get("Blocked")) ? null : user;
    }

    private static long contractType(Map<String, Object> user) {
        return lng(profile(user).get("PaymentTypeId"));
    }

    private static String fullName(Map<String, Object> user) {
        Map<String, Object> profile = profile(user);
        return (Objects.toString(profile.get("FirstName"), "") + " " + Objects.toString(profile.get("LastName"), "")).trim();
    }

    private static List<Map<String, Object>> listOf(Map<String, Object> owner, String key) {
        if (owner.get(key) == null) owner.put(key, new ArrayList<>());
        return maps(owner.get(key));
    }

    private static Map<String, Object> mapOf(Map<String, Object> owner, String key) {
        if (owner.get(key) == null) owner.put(key, new LinkedHashMap<>());
        return map(owner.get(key));
    }

    /** Address.Simplified is required by the app, so it is kept in step with the address parts. */
    private static void normaliseProfile(Map<String, Object> profile) {
        Map<String, Object> address = mapOf(profile, "Address");
        String street = (Objects.toString(address.get("Street"), "") + " " + Objects.toString(address.get("Number"), "")).trim();
        String locality = Objects.toString(address.get("Locality"), "");
        address.put("Simplified", street.isEmpty() || locality.isEmpty() ? street + locality : street + ", " + locality);
    }

    private static void deepMerge(Map<String, Object> target, Map<String, Object> source) {
        source.forEach((key, value) -> {
            if (value instanceof Map<?, ?> && target.get(key) instanceof Map<?, ?>) deepMerge(map(target.get(key)), map(value));
            else target.put(key, value);
        });
    }

    // ---------------------------------------------------------------- routes

    private void registerRoutes() {
        // auth
        route("POST", "login", Access.PUBLIC, this::login);
        route("POST", "api/authorization/logout", Access.PRIVATE, this::logout);
        route("GET", "api/userInstanceFederationSystems", Access.PRIVATE, c -> federationLinks(c.user));
        route("POST", "api/userInstanceFederationSystem", Access.PRIVATE, this::linkFederation);
        route("DELETE", "api/userInstanceFederationSystem/(\\d+)", Access.PRIVATE, this::unlinkFederation);
        // the Keycloak sign-in service at R.string.custom_sso_uri: its discovery document and its sign-in page
        route("GET", "auth/\\.well-known/openid-configuration", Access.PUBLIC, c -> obj("issuer", c.base + "auth",
                "authorization_endpoint", c.base + "auth/protocol/openid-connect/auth",
                "token_endpoint", c.base + "auth/protocol/openid-connect/token",
                "jwks_uri", c.base + "auth/protocol/openid-connect/certs", "response_types_supported", List.of("code"),
                "subject_types_supported", List.of("public"), "id_token_signing_alg_values_supported", List.of("RS256")));
        route("GET", "auth/protocol/openid-connect/auth", Access.PUBLIC, this::signInOpenId);
        // instance data and user
        route("GET", "api/instanceData", Access.OPTIONAL,
                c -> obj("InstanceData", instanceData(), "FederationSystems", data.get("FederationSystems")));
        route("GET", "api/users/me", Access.PRIVATE, c -> obj("Id", c.userId(), "User", profile(c.user),
                "SendRFIDCard", Boolean.TRUE.equals(c.user.get("SendRFIDCard"))));
        route("POST", "api/users/me/uiCulture", Access.PRIVATE, this::updateCulture);
        route("GET", "api/users/me/accountStatus", Access.PRIVATE, c -> accountStatus(c.user));
        route("POST", "api/users/me/customForm", Access.PRIVATE, this::updateProfile);
        route("GET", "api/users/me/authorize", Access.PRIVATE, c -> authorize(c.user));
        route("GET", "GetUserToken", Access.PRIVATE,
                c -> webTokens.computeIfAbsent(c.userId(), id -> newToken()));
        // public lists, registration and passwords
        route("GET", "api/translations/([^/]+)", Access.PUBLIC, c -> require(
                map(map(data.get("Translations")).get(c.path.group(1))), "Translations of " + c.path.group(1)));
        route("GET", "api/supportedUiCultures", Access.PUBLIC, c -> maps(data.get("UiCultures")).stream()
                .map(culture -> obj("UICulture", culture)).collect(Collectors.toList()));
        route("GET", "api/countries", Access.PUBLIC, c -> data.get("Countries"));
        route("GET", "api/contractTypes", Access.PUBLIC, c -> maps(data.get("ContractTypes")).stream()
                .map(contract -> without(contract, "PublicDescription", "MonthlyFee")).collect(Collectors.toList()));
        route("GET", "api/poiTypes", Access.PUBLIC, c -> data.get("PoiTypes"));
        route("GET", "api/connectorTypes", Access.PUBLIC, c -> data.get("ConnectorTypes"));
        route("GET", "api/helpDeskRequestCategories", Access.PUBLIC, c -> data.get("HelpDeskCategories"));
        route("GET", "api/frontEndTutorials", Access.PUBLIC, c -> maps(data.get("FrontEndTutorials")).stream()
                .map(tip -> obj("Id", tip.get("Id"), "Image", c.base + "api/files/" + tip.get("Image"), "Title", tip.get("Title"),
                        "Description", tip.get("Description"), "Active", tip.get("Active"))).collect(Collectors.toList()));
        route("GET", "api/vehicleBrandModels", Access.PUBLIC, c -> data.get("VehicleBrands"));
        route("GET", "api/vehicleversions", Access.PUBLIC, c -> maps(data.get("VehicleVersions")).stream()
                .filter(v -> lng(map(v.get("VehicleModel")).get("Id")) == c.qLong("vehicleModelId"))
                .collect(Collectors.toList()));
        route("GET", "api/register/customForm", Access.OPTIONAL, this::registrationForm);
        route("POST", "api/register", Access.PUBLIC, this::register);
        route("POST", "api/authorization/newPassword", Access.PUBLIC, this::requestPasswordReset);
        route("POST", "changeUserPassword", Access.PUBLIC, this::changePassword);
        route("POST", "validateUserFullRegistration", Access.PUBLIC, this::validateRegistration);
        route("GET", "api/gdprConsents", Access.PUBLIC, this::publicConsents);
        route("GET", "api/termsAndConditions", Access.PUBLIC, this::publicTerms);
        // locations
        route("GET", "api/locations", Access.OPTIONAL, this::locations);
        route("GET", "api/locations/favourites", Access.PRIVATE, this::favourites);
        route("POST", "api/locations/favourites/(\\d+)", Access.PRIVATE, c -> setFavourite(c, true));
        route("DELETE", "api/locations/favourites/(\\d+)", Access.PRIVATE, c -> setFavourite(c, false));
        route("GET", "api/locations/(\\d+)", Access.OPTIONAL, c -> locationDetails(
                require(find(maps(data.get("Locations")), "Id", c.pathId(1)), "Location"), c.user));
        route("GET", "api/locationPhotos/(\\d+)", Access.PUBLIC, this::locationPhotos);
        route("GET", "api/pois", Access.PUBLIC, this::pois);
        route("GET", "api/connectors/(\\d+)/price", Access.OPTIONAL, this::connectorPrice);
        route("GET", "api/files/([^/]+)", Access.PUBLIC, this::file);
        route("GET", "pages/([a-z]+)", Access.PUBLIC, this::page);
        route("GET", "(our-service)", Access.PUBLIC, this::page);
        // consents, terms and polling
        route("GET", "api/activeGdprConsents", Access.PRIVATE, this::activeConsents);
        route("POST", "api/gdprConsents/(\\d+)/(accept|decline)", Access.PRIVATE, c -> answer(c, "GdprConsents", "GdprAnswers"));
        route("GET", "api/activeTermsAndConditions", Access.PRIVATE, this::activeTerms);
        route("POST", "api/termsAndConditions/(\\d+)/(accept|decline)", Access.PRIVATE, c -> answer(c, "TermsAndConditions", "TermAnswers"));
        route("GET", "api/periodicData", Access.PRIVATE, this::periodicData);
        route("GET", "api/onlineData", Access.PRIVATE, this::onlineData);
        // RFID cards
        route("GET", "api/identifications/rfidcards", Access.PRIVATE, c -> listOf(c.user, "RfidCards"));
        route("POST", "api/identifications/activate", Access.PRIVATE, this::activateRfid);
        route("POST", "api/identifications/activate3rdParty", Access.PRIVATE, this::activateThirdPartyRfid);
        route("POST", "api/identifications/(\\d+)/(block|unblock)", Access.PRIVATE, this::blockRfid);
        route("POST", "api/identifications/requestNewCard", Access.PRIVATE, this::requestRfid);
        // invoices
        route("GET", "api/invoices-user", Access.PRIVATE, this::invoices);
        route("GET", "api/invoices/(\\d+)/document", Access.PRIVATE, this::invoiceDocument);
        // charging
        route("GET", "api/connectors/([^/]+)/chargingData", Access.PRIVATE, this::chargingData);
        route("GET", "api/poiOffers", Access.PRIVATE, this::poiOffer);
        route("POST", "api/commands/remoteStartTransaction", Access.PRIVATE, this::remoteStart);
        route("POST", "api/commands/remoteStopTransaction", Access.PRIVATE, this::remoteStop);
        route("POST", "api/commands/remoteStartRoaming", Access.PRIVATE, this::remoteStartRoaming);
        route("POST", "api/commands/remoteStopRoaming", Access.PRIVATE, this::remoteStopRoaming);
        route("GET", "api/commands/checkVehicleConnected", Access.PRIVATE, this::vehicleConnected);
        route("POST", "lowerParkingBarrier", Access.PRIVATE, this::lowerParkingBarrier);
        route("POST", "api/chargingSessions/forceStop/(\\d+)", Access.PRIVATE, this::forceStop);
        // sessions
        route("GET", "api/chargingSessions", Access.PRIVATE, this::pastSessions);
        route("GET", "api/chargingSessions/(\\d+)/cost", Access.PRIVATE,
                c -> sessionCost(userSession(c, c.pathId(1)), Instant.now()));
        route("GET", "api/chargingSessions/(\\d+)", Access.PRIVATE, this::pastSessionDetails);
        // reservations
        route("GET", "api/chargingReservations", Access.PRIVATE, this::reservationsOf);
        route("POST", "api/chargingReservations", Access.PRIVATE, this::saveReservation);
        route("POST", "api/chargingReservations/(\\d+)/cancel", Access.PRIVATE, this::cancelReservation);
        // notifications
        route("GET", "api/notificationMessageSubscriptions", Access.PRIVATE, c -> notificationSettings(c.user));
        route("POST", "api/notificationMessageSubscription", Access.PRIVATE, this::saveNotificationSetting);
        route("POST", "api/notificationServices/subscribe", Access.PRIVATE, this::subscribeDevice);
        route("POST", "api/notificationServices/unsubscribe", Access.PRIVATE, this::unsubscribeDevice);
        // vehicles
        route("GET", "api/vehicles", Access.PRIVATE, c -> listOf(c.user, "Vehicles").stream()
                .map(BackendService::vehicleSummary).collect(Collectors.toList()));
        route("GET", "api/vehicles/(\\d+)", Access.PRIVATE, c -> userVehicle(c));
        route("POST", "api/vehicles", Access.PRIVATE, this::upsertVehicle);
        route("DELETE", "api/vehicles/(\\d+)", Access.PRIVATE, this::deleteVehicle);
        // help desk
        route("GET", "api/helpDeskRequests", Access.PRIVATE, this::tickets);
        route("GET", "api/helpDeskRequests/count", Access.PRIVATE, c -> pendingTickets(c.user));
        route("POST", "api/helpDeskRequests", Access.PRIVATE, this::addTicket);
        route("POST", "api/helpDeskRequests/statusUpdate", Access.PRIVATE, this::ticketSeen);
        route("POST", "api/helpDeskRequests/step", Access.PRIVATE, this::addTicketStep);
        route("GET", "api/helpDeskRequests/(\\d+)", Access.PRIVATE, c -> ticketDetails(userTicket(c.user, c.pathId(1))));
        route("POST", "api/files", Access.PRIVATE, this::uploadFile);
        // coupons
        route("GET", "api/coupons", Access.PRIVATE, this::coupons);
        route("POST", "api/coupons", Access.PRIVATE, this::addCoupon);
        route("DELETE", "api/coupons/(\\d+)", Access.PRIVATE, this::deleteCoupon);
        // payments
        route("GET", "api/paymentProviders", Access.PRIVATE, c -> data.get("PaymentProviders"));
        route("GET", "api/payment/prerequisites", Access.PRIVATE, this::prerequisites);
        // the Braintree configuration the client token names, its gateway (clientApiUrl) being this stand-in: it lists no
        // saved payment methods and tokenizes no card, so Drop-in shows its card form and ends on its own error
        route("GET", "client_api/v1/configuration", Access.PUBLIC, c -> obj("clientApiUrl", c.base + "client_api",
                "environment", "development", "merchantId", "stand-in", "creditCards", obj("supportedCardTypes", List.of("Visa", "MasterCard"))));
        route("GET", "client_api/v1/payment_methods", Access.PUBLIC, c -> obj("paymentMethods", List.of()));
        route("POST", "api/payment/preauthorizeWithNonce", Access.PRIVATE, this::preauthorize);
        route("POST", "api/payment/confirmPreauthorization", Access.PRIVATE, this::confirmPreauthorization);
        route("POST", "api/payment/updatePreauthorization", Access.PRIVATE, this::updatePreauthorization);
        route("GET", "api/payment/preauthorizationStatus", Access.PRIVATE, c -> preauthorizationStatus(
                require(userPreauthorization(c.user, c.qLong("preauthorizationId")), "Preauthorization")));
        route("POST", "api/payment/purchaseWithNonce", Access.PRIVATE, this::purchase);
        route("GET", "api/payment/purchaseStatus", Access.PRIVATE, this::purchaseStatus);
        route("GET", "api/payInMethods", Access.PRIVATE, c -> cards(c.user, c.qLong("paymentProviderType")));
        route("POST", "api/payInMethods", Access.PRIVATE, this::addCard);
        route("POST", "api/payInMethods/verify", Access.PRIVATE, this::verifyCard);
        // the provider's card form page (for eService, EVO's), which the SDK stand-ins do not open
        route("POST", "api/payInMethods/redirectUrl", Access.PRIVATE, c -> cardFormUrl(c, c.json().get("PaymentProviderType")));
        // the same card form with the transaction the provider's SDK registers (Nets PiA; bePaid's SDK is given its token)
        route("POST", "api/payInMethods/redirectUrlV2", Access.PRIVATE, c -> obj("Data", obj("RedirectUrl",
                cardFormUrl(c, c.json().get("PaymentProviderType")), "TransactionId", "TR" + newId()), "IsSuccess", true, "Message", null, "StatusCode", "200"));
        // PayU Russia's card page, at base_uri less its API path, which the app fills with the payment
        route("GET", "payuru/payuru\\.aspx", Access.PUBLIC, this::payuRussiaPage);
        // the card form those addresses name (Cardcom's, which the app opens in its own web view)
        route("GET", "cardForm/(\\d+)", Access.PUBLIC, this::cardFormPage);
        route("GET", "api/payInMethods/(\\d+)", Access.PRIVATE, c -> List.of(
                require(find(listOf(c.user, "PaymentCards"), "PayInMethodId", c.pathId(1)), "Card")));
        route("POST", "api/payInMethods/(\\d+)/setDefault", Access.PRIVATE, this::setDefaultCard);
        route("DELETE", "api/payInMethods/(\\d+)", Access.PRIVATE, this::deleteCard);
    }

    // ---------------------------------------------------------------- auth

    private Object login(Call c) {
        Map<String, String> form = parseForm(new String(c.body, StandardCharsets.UTF_8));
        String grantType = form.getOrDefault("grant_type", "");
        Map<String, Object> user;
        switch (grantType) {
            case "password" -> {
                user = userByEmail(form.get("email"));
                if (user == null || !str(user.get("Password")).equals(form.get("password"))) {
                    throw new ApiError("invalid_grant", "Invalid e-mail or password");
                }
            }
            case "refresh_token" -> {
                Long userId = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
                if (userId == null) throw new ApiError("invalid_grant", "Token not valid");
                user = find(users(), "Id", userId);
            }
            case "oauthcode" -> {
                Map<String, Object> identity = openIdCodes.remove(form.getOrDefault("code", ""));
                if (identity == null) throw new ApiError("invalid_grant", "Code not valid");
                // a Keycloak identity that no user has linked: the app is told who it is, to link or register it
                user = users().stream().filter(u -> federationLinks(u).stream().anyMatch(link -> identity.get("Key")
                        .equals(link.get("Key")))).findFirst().orElseThrow(() -> new ApiError("keycloak", gson.toJson(identity)));
            }
            default -> throw new ApiError("unsupported_grant_type", "Grant type '" + grantType + "' is not supported");
        }
        if (Boolean.TRUE.equals(user.get("Blocked"))) throw new ApiError("invalid_grant", "User is blocked");
        String accessToken = newToken();
        String refreshToken = newToken();
        long seconds = Long.getLong("backend.tokenSeconds", TOKEN_SECONDS);
        grants.put(accessToken, new Grant(lng(user.get("Id")), refreshToken, Instant.now().plusSeconds(seconds)));
        refreshTokens.put(refreshToken, lng(user.get("Id")));
        return obj("access_token", accessToken, "token_type", "bearer", "expires_in", seconds,
                "refresh_token", refreshToken);
    }

    /** Keycloak's sign-in page, signed in at once as the Keycloak system's identity: back to the app with a code. */
    private Object signInOpenId(Call c) {
        // Keycloak checks client_id and redirect_uri against the client's settings and shows a
        // sign-in form; here only redirect_uri and state are read, and neither is checked.
        String code = newToken();
        openIdCodes.put(code, map(require(find(maps(data.get("FederationSystems")), "Id", 0), "Keycloak").get("Identity")));
        return new Reply(302, "text/plain", (c.q("redirect_uri") + "?code=" + code + "&state="
                + URLEncoder.encode(c.q("state"), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
    }

    private Object logout(Call c) {
        Grant grant = grants.remove(c.token);
        refreshTokens.remove(grant.refreshToken());
        return ok();
    }

    private List<Map<String, Object>> federationLinks(Map<String, Object> user) {
        return listOf(user, "FederationLinks");
    }

    private Object linkFederation(Call c) {
        Map<String, Object> body = c.json();
        Map<String, Object> system = find(maps(data.get("FederationSystems")), "InstanceFederationSystemId",
                lng(body.get("InstanceFederationSystemId")));
        if (system == null) throw new ApiError(400, -10, "Unknown federation system");
        long id = newId();
        federationLinks(c.user).add(obj("Id", id, "InstanceFederationSystemId", system.get("InstanceFederationSystemId"),
                "FederationSystem", obj("Id", system.get("Id"), "Title", system.get("Title")), "Key", body.get("Key"),
                "FirstName", body.get("FirstName"), "LastName", body.get("LastName"), "Email", body.get("Email")));
        return ok();
    }

    private Object unlinkFederation(Call c) {
        federationLinks(c.user).remove(require(find(federationLinks(c.user), "Id", c.pathId(1)), "Link"));
        return ok();
    }

    // ---------------------------------------------------------------- user

    private Object updateCulture(Call c) {
        String culture = str(map(c.json().get("UiCulture")).get("Id"));
        if (maps(data.get("UiCultures")).stream().noneMatch(u -> culture.equalsIgnoreCase(str(u.get("Id"))))) {
            throw new ApiError(400, -10, "Unsupported UI culture " + culture);
        }
        profile(c.user).put("UiCultureShort", obj("Id", culture));
        return ok(c.userId());
    }

    private Object updateProfile(Call c) {
        Map<String, Object> body = c.json();
        if (body.get("User") instanceof Map<?, ?>) {
            Map<String, Object> changes = new LinkedHashMap<>(map(body.get("User")));
            for (String fixed : List.of("Id", "PayerId", "Email", "Password", "PaymentTypeId", "RegistrationFormTypeId", "Payer")) {
                changes.remove(fixed);
            }
            deepMerge(profile(c.user), changes);
            normaliseProfile(profile(c.user));
        }
        return ok(c.userId());
    }

    private Map<String, Object> contract(long contractTypeId) {
        return find(maps(data.get("ContractTypes")), "Id", contractTypeId);
    }

    private Object accountStatus(Map<String, Object> user) {
        long type = contractType(user);
        Map<String, Object> contract = contract(type);
        Instant now = Instant.now();
        LocalDate month = LocalDate.now(ZONE).withDayOfMonth(1);
        Instant monthStart = month.atStartOfDay(ZONE).toInstant();
        Instant previousStart = month.minusMonths(1).atStartOfDay(ZONE).toInstant();
        double thisMonth = 0;
        double previousMonth = 0;
        for (Map<String, Object> session : maps(data.get("Sessions"))) {
            if (lng(session.get("UserId")) != lng(user.get("Id"))) continue;
            Instant from = instant(session.get("ChargingFrom"));
            double total = dbl(sessionCost(session, now).get("TotalCost"));
            if (!from.isBefore(monthStart)) thisMonth += total;
            else if (!from.isBefore(previousStart)) previousMonth += total;
        }
        double tax = 1 + dbl(data.get("TaxPercent")) / 100;
        Map<String, Object> status = obj(
                "PaymentType", obj("Id", type, "Title", contract == null ? null : map(contract.get("PaymentType")).get("Title")),
                "Contract", obj("PublicDescription", contract == null ? null : contract.get("PublicDescription"),
                        "TypeTitle", contract == null ? null : contract.get("Title"),
                        "ValidFrom", contract == null ? null : contract.get("OnMarketFrom")),
                "QuantityLimits", List.of(),
                "PublicDescription", contract == null ? null : contract.get("PublicDescription"));
        if (type == 3 || type == 4) {
            Map<String, Object> lastInvoice = userInvoices(user).stream().findFirst().orElse(null);
            double lastTotal = lastInvoice == null ? 0 : dbl(lastInvoice.get("TotalAmountWithTax"));
            status.put("SubscriptionMoneyStatus", obj(
                    "FixedMonthlySubscriptionCosts", contract == null ? 0 : dbl(contract.get("MonthlyFee")),
                    "ChargingCostsThisMonth", round(thisMonth, 2),
                    "ChargingCostsWithoutTaxThisMonth", round(thisMonth / tax, 2),
                    "LastInvoicePeriodFrom", iso(previousStart),
                    "LastInvoicePeriodTo", iso(monthStart.minusSeconds(1)),
                    "LastInvoiceTotalAmountWithoutTax", round(lastTotal / tax, 2),
                    "LastInvoiceTotalAmountWithTax", lastTotal));
        }
        if (type == 5) {
            status.put("PayAsYouGoStatus", List.of(obj("Key", "runningMonth", "ChargingCosts", round(thisMonth, 2)),
                    obj("Key", "previousMonth", "ChargingCosts", round(previousMonth, 2))));
        }
        if (type == 1 || user.get("PrepayBalance") != null) {
            status.put("PrepayMoneyStatus", obj("BalanceAmount", dbl(user.get("PrepayBalance")), "CurrencyCode", currency(),
                    "LastIncreaseTime", user.get("PrepayLastIncrease"), "LastDecreaseTime", user.get("PrepayLastDecrease"),
                    "PayerName", fullName(user), "IsPayerAccount", Boolean.TRUE.equals(map(profile(user).get("Payer")).get("IsGroupPayer")), "DisplayUserPayerAccountStatusToUser", true));
        }
        return status;
    }

    private boolean applies(Map<String, Object> consentOrTerm, long contractTypeId) {
        Object types = consentOrTerm.get("ContractTypeIds");
        return types == null || list(types).stream().anyMatch(t -> lng(t) == contractTypeId);
    }

    private Map<String, Object> authorize(Map<String, Object> user) {
        long type = contractType(user);
        List<Map<String, Object>> vehicles = listOf(user, "Vehicles");
        Map<String, Object> defaultVehicle = vehicles.stream().filter(v -> Boolean.TRUE.equals(v.get("IsDefaultVehicle")))
                .findFirst().orElse(null);
        Map<String, Object> answers = mapOf(user, "GdprAnswers");
        Map<String, Object> termAnswers = mapOf(user, "TermAnswers");
        String culture = str(map(profile(user).get("UiCultureShort")).get("Id"));
        Map<String, Object> cultureInfo = maps(data.get("UiCultures")).stream()
                .filter(u -> culture.equalsIgnoreCase(str(u.get("Id")))).findFirst().orElse(obj("Id", culture, "Title", culture));
        Map<String, Object> funds = map(data.get("PreauthorizationFunds"));
        return obj(
                "Vehicles", vehicles.stream().map(BackendService::vehicleSummary).collect(Collectors.toList()),
                "DefaultVehicle", defaultVehicle == null ? null
                        : obj("Id", defaultVehicle.get("Id"), "Version", defaultVehicle.get("Version"), "IsDefaultVehicle", true),
                "GdprConsentVersions", maps(data.get("GdprConsents")).stream()
                        .filter(g -> applies(g, type) && !answers.containsKey(str(g.get("Id"))))
                        .map(g -> obj("Content", g.get("Content"), "Id", g.get("Id"),
                                "Type", obj("Id", map(g.get("Type")).get("Id")), "Version", g.get("Version")))
                        .collect(Collectors.toList()),
                "TermsAndConditions", maps(data.get("TermsAndConditions")).stream()
                        .filter(t -> applies(t, type) && !accepted(termAnswers, t))
                        .map(BackendService::termScheme).collect(Collectors.toList()),
                "ResultCode", 1,
                "UserData", obj("Id", user.get("Id"), "Username", profile(user).get("Email"),
                        "UserPayerId", profile(user).get("PayerId"), "PaymentTypeId", type,
                        "UserPayerName", fullName(user), "Email", profile(user).get("Email"),
                        "GSMNumber", profile(user).get("GSMNumber"), "UiCulture", culture, "UICulture", cultureInfo,
                        "DefaultTimeZone", ZONE.getRules().getOffset(Instant.now()).getTotalSeconds() / 3600,
                        "RegistrationFormTypeId", profile(user).get("RegistrationFormTypeId"),
                        "AllowAddingPaymentCards", type == 5, "AllowMerchantInitiatedPayment", false,
                        "SkipPreauthorization", false, "PaymentProviderId", user.get("PaymentProviderId"),
                        "DisplayPaymentCards", type == 5, "Blocked", Boolean.TRUE.equals(user.get("Blocked")),
                        "PreauthorizationFundsACCharging", funds.get("AC"), "PreauthorizationFundsDCCharging", funds.get("DC")));
    }

    private static boolean accepted(Map<String, Object> answers, Map<String, Object> item) {
        Object answer = answers.get(str(item.get("Id")));
        return answer != null && Boolean.TRUE.equals(map(answer).get("Accepted"));
    }

    private static Map<String, Object> termScheme(Map<String, Object> term) {
        return obj("Content", term.get("Content"), "ExternalLink", term.get("ExternalLink"), "Id", term.get("Id"),
                "Title", term.get("Title"), "Version", term.get("Version"));
    }

    // ---------------------------------------------------------------- registration and passwords

    private Object registrationForm(Call c) {
        Map<String, Object> form = map(map(data.get("RegistrationForms")).get(String.valueOf(c.qLong("registrationFormTypeId"))));
        require(form, "Registration form");
        return List.of(obj("FormContent", gson.toJson(form.get("Rows")), "AutomaticallyLogin", form.get("AutomaticallyLogin"),
                "SuccessResponseTitle", form.get("SuccessResponseTitle"), "SuccessResponseMessage", form.get("SuccessResponseMessage")));
    }

    private Object register(Call c) {
        Map<String, Object> body = c.json();
        if (!(body.get("User") instanceof Map<?, ?>)) throw new ApiError(400, -10, "User data is missing");
        Map<String, Object> profile = new LinkedHashMap<>(map(body.get("User")));
        String email = str(profile.remove("Email"));
        String password = str(profile.remove("Password"));
        if (isBlank(email) || isBlank(password) || isBlank(profile.get("FirstName")) || isBlank(profile.get("LastName"))) {
            throw new ApiError(400, -10, "First name, last name, e-mail and password are required");
        }
        if (userByEmail(email) != null) throw new ApiError(400, -11, "A user with this e-mail already exists");
        long formType = c.qLong("registrationFormTypeId") != null ? c.qLong("registrationFormTypeId") : lng(body.get("FormTypeId"));
        long adHoc = lng(instanceData().get("ContractTypeIdUsedForAdHocUsers"));
        Object chosen = profile.get("Payer") instanceof Map<?, ?> payer && payer.get("ContractType") instanceof Map<?, ?> type
                ? type.get("Id") : null;
        long contractType = !isBlank(chosen) ? lng(chosen) : formType == 1 ? adHoc
                : maps(data.get("ContractTypes")).stream().mapToLong(t -> lng(t.get("Id"))).filter(id -> id != adHoc)
                .findFirst().orElse(adHoc);
        if (contract(contractType) == null) throw new ApiError(400, -10, "Unknown contract type " + contractType);
        Map<String, Object> termAnswers = new LinkedHashMap<>();
        Map<String, Object> gdprAnswers = new LinkedHashMap<>();
        String now = iso(Instant.now());
        for (Map<String, Object> term : body.get("Terms") == null ? List.<Map<String, Object>>of() : maps(body.get("Terms"))) {
            if (!Boolean.TRUE.equals(term.get("Accepted"))) throw new ApiError(400, -12, "The terms and conditions must be accepted");
            termAnswers.put(str(lng(map(term.get("TermsAndConditions")).get("Id"))), obj("Accepted", true, "Timestamp", now));
        }
        for (Map<String, Object> gdpr : body.get("Gdprs") == null ? List.<Map<String, Object>>of() : maps(body.get("Gdprs"))) {
            long id = lng(map(gdpr.get("GdprConsentVersion")).get("Id"));
            Map<String, Object> consent = find(maps(data.get("GdprConsents")), "Id", id);
            boolean yes = Boolean.TRUE.equals(gdpr.get("Accepted"));
            if (consent != null && lng(map(consent.get("Type")).get("Id")) == 1 && !yes) {
                throw new ApiError(400, -12, "The charging service consent must be accepted");
            }
            gdprAnswers.put(str(id), obj("Accepted", yes, "Timestamp", now));
        }
        long id = newId();
        profile.put("Id", id);
        profile.put("PayerId", id);
        profile.put("Email", email.trim());
        profile.put("UiCultureShort", obj("Id", c.q("registerUiCulture") != null ? c.q("registerUiCulture")
                : instanceData().get("DefaultUICulture")));
        profile.put("RegistrationFormTypeId", formType == 1 ? 4 : 5);
        profile.put("PaymentTypeId", contractType);
        profile.put("Payer", obj("Id", id, "IsGroupPayer", false, "ContractType", obj("Id", contractType)));
        normaliseProfile(profile);
        Object provider = contractType == 5 ? maps(data.get("PaymentProviders")).get(0).get("Id") : null;
        users().add(obj("Id", id, "Password", password, "Blocked", false, "SendRFIDCard", false,
                "PaymentProviderId", provider, "User", profile, "GdprAnswers", gdprAnswers, "TermAnswers", termAnswers));
        String code = String.format("%06d", random.nextInt(1_000_000));
        validationCodes.put(email.trim().toLowerCase(), code);
        // The real backend e-mails the code that confirms the account; the stand-in writes the message to its output.
        System.out.println("Registration validation code for " + email.trim().toLowerCase() + ": " + code);
        return ok(id);
    }

    private Object requestPasswordReset(Call c) {
        Map<String, Object> body = c.json();
        Map<String, Object> user = userByEmail(str(body.get("Email")));
        if (user == null) throw new ApiError(400, 2, "No account exists for this e-mail");
        String code = String.format("%06d", random.nextInt(1_000_000));
        String email = str(profile(user).get("Email")).toLowerCase();
        resetCodes.put(email, code);
        // The real backend e-mails the code; the stand-in writes the message to its output.
        System.out.println("Password reset code for " + email + ": " + code);
        return ok();
    }

    private Object changePassword(Call c) {
        Map<String, Object> body = c.json();
        Map<String, Object> user = userByEmail(str(body.get("Email")));
        String email = user == null ? "" : str(profile(user).get("Email")).toLowerCase();
        if (user == null || isBlank(body.get("ResetCode")) || !body.get("ResetCode").equals(resetCodes.get(email))) {
            throw new ApiError(400, -3, "Token not valid");
        }
        if (isBlank(body.get("Password"))) throw new ApiError(400, -10, "The new password is empty");
        resetCodes.remove(email);
        user.put("Password", body.get("Password"));
        return obj("ResultCode", 1, "IsSuccessful", true);
    }

    private Object validateRegistration(Call c) {
        Map<String, Object> body = c.json();
        String email = str(body.get("Email")).toLowerCase();
        if (isBlank(body.get("ValidationCode")) || !body.get("ValidationCode").equals(validationCodes.get(email))) {
            throw new ApiError(400, -3, "Token not valid");
        }
        validationCodes.remove(email);
        return obj("ResultCode", 1, "IsSuccessful", true);
    }

    private Object publicConsents(Call c) {
        long type = c.qLong("userContractTypeId") == null ? -1 : c.qLong("userContractTypeId");
        return maps(data.get("GdprConsents")).stream().filter(g -> type == -1 || applies(g, type))
                .map(g -> without(g, "ContractTypeIds")).collect(Collectors.toList());
    }

    private Object publicTerms(Call c) {
        Long type = c.qLong("userContractTypeId");
        return maps(data.get("TermsAndConditions")).stream().filter(t -> type == null || applies(t, type))
                .map(BackendService::termScheme).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- locations

    private Map<String, Object> connectorType(long id) {
        return require(find(maps(data.get("ConnectorTypes")), "Id", id), "Connector type");
    }

    private Map<String, Object> tariff(Place place) {
        return require(find(maps(data.get("Tariffs")), "Id", lng(place.connector().get("TariffId"))), "Tariff");
    }

    /** The price of one kWh in the connector's tariff (price type 5, consumed energy). */
    private double pricePerKwh(Place place) {
        if (!Boolean.TRUE.equals(place.connector().get("PaymentRequired"))) return 0;
        for (Map<String, Object> power : maps(tariff(place).get("Powers"))) {
            for (Map<String, Object> time : maps(power.get("Times"))) {
                for (Map<String, Object> price : maps(time.get("Prices"))) {
                    if (lng(map(price.get("Type")).get("Id")) == 5) return dbl(price.get("PricePerUnit"));
                }
            }
        }
        return 0;
    }

    private Map<String, Object> status(long id) {
        return obj("Id", id, "Title", map(data.get("ConnectorStatusTitles")).get(String.valueOf(id)));
    }

    private long statusOf(Place place) {
        Map<String, Object> session = activeSession(place.id());
        if (session != null) return power(session, Instant.now()) > 0 ? 5 : 11;
        if (reservationNow(place.id(), -1) != null) return 4;
        return lng(place.connector().get("StatusId"));
    }

    private Place place(long connectorId) {
        Place place = placesById.get(connectorId);
        if (place == null) throw new ApiError(404, -20, "Unknown connector " + connectorId);
        return place;
    }

    /** Finds a connector by id or by any of the EVSE codes the app builds (location-CP-EVSE-connector, CP-EVSE-connector, CP-EVSE, CP). */
    private Place resolve(Long connectorId, String code) {
        if (connectorId != null && placesById.containsKey(connectorId)) return placesById.get(connectorId);
        if (code != null) {
            String wanted = code.trim();
            for (Place place : places) {
                if (wanted.equalsIgnoreCase(place.fullCode())
                        || wanted.equalsIgnoreCase(place.evseCode() + "-" + place.connector().get("ProtocolConnectorCode"))
                        || wanted.equalsIgnoreCase(place.evseCode())
                        || wanted.equalsIgnoreCase(str(place.chargePoint().get("FriendlyCode")))
                        || wanted.equals(String.valueOf(place.id()))) {
                    return place;
                }
            }
        }
        throw new ApiError(404, -20, "Unknown EVSE code " + code);
    }

    private List<Place> placesOf(Map<String, Object> location) {
        return places.stream().filter(p -> p.location() == location).collect(Collectors.toList());
    }

    /** EVSE counts by state: an EVSE is occupied if any connector is in use, else available if any connector is. */
    private Map<String, Object> evseCounts(Map<String, Object> location) {
        int total = 0, available = 0, occupied = 0, parking = 0, faulty = 0, closed = 0, offline = 0;
        for (Map<String, Object> chargePoint : maps(location.get("ChargePoints"))) {
            for (Map<String, Object> evse : maps(chargePoint.get("Evses"))) {
                List<Long> states = places.stream().filter(p -> p.evse() == evse).map(this::statusOf).collect(Collectors.toList());
                total++;
                if (states.stream().anyMatch(s -> s == 4 || s == 5 || s == 6 || s == 9 || s == 10 || s == 11)) occupied++;
                else if (states.contains(3L)) available++;
                else if (states.contains(12L)) parking++;
                else if (states.contains(2L)) faulty++;
                else if (states.contains(7L)) closed++;
                else offline++;
            }
        }
        return obj("TotalEvses", total, "AvailableEvses", available, "OccupiedEvses", occupied, "ParkingOccupiedEvses", parking,
                "FaultyEvses", faulty, "OutOfWorkingTimeEvses", closed, "OutOfCommunicationEvses", offline);
    }

    private boolean isFavourite(Map<String, Object> user, Map<String, Object> location) {
        return user != null && list(user.computeIfAbsent("FavouriteLocationIds", k -> new ArrayList<>())).stream()
                .anyMatch(id -> lng(id) == lng(location.get("Id")));
    }

    private Map<String, Object> connectorScheme(Place place) {
        Map<String, Object> tariff = tariff(place);
        long status = statusOf(place);
        return obj("Id", place.id(), "LocationId", place.location().get("Id"),
                "ProtocolConnectorCode", place.connector().get("ProtocolConnectorCode"),
                "Type", connectorType(lng(place.connector().get("TypeId"))), "Status", status(status),
                "NumberOfPhases", place.connector().get("NumberOfPhases"), "OutOfWorkingTime", status == 7,
                "PaymentRequired", place.connector().get("PaymentRequired"), "RatingIndex", 0,
                "Tariffs", List.of(tariff), "TariffComplexity", tariff.get("Complexity"));
    }

    private Map<String, Object> locationDetails(Map<String, Object> location, Map<String, Object> user) {
        Map<String, Object> details = new LinkedHashMap<>(location);
        List<Map<String, Object>> chargePoints = new ArrayList<>();
        for (Map<String, Object> chargePoint : maps(location.get("ChargePoints"))) {
            List<Map<String, Object>> evses = new ArrayList<>();
            for (Map<String, Object> evse : maps(chargePoint.get("Evses"))) {
                Map<String, Object> evseScheme = new LinkedHashMap<>(evse);
                evseScheme.put("Connectors", places.stream().filter(p -> p.evse() == evse).map(this::connectorScheme)
                        .collect(Collectors.toList()));
                evses.add(evseScheme);
            }
            Map<String, Object> chargePointScheme = new LinkedHashMap<>(chargePoint);
            chargePointScheme.put("Evses", evses);
            chargePoints.add(chargePointScheme);
        }
        details.put("ChargePoints", chargePoints);
        details.putAll(evseCounts(location));
        details.put("IsFavourite", isFavourite(user, location));
        return details;
    }

    private static boolean isRoaming(Map<String, Object> location) {
        return location.get("RoamingActor") != null;
    }

    private int locationStatus(Map<String, Object> counts) {
        if (lng(counts.get("AvailableEvses")) > 0) return 0;
        if (lng(counts.get("OccupiedEvses")) + lng(counts.get("ParkingOccupiedEvses")) > 0) return 1;
        if (lng(counts.get("FaultyEvses")) > 0) return 2;
        if (lng(counts.get("OutOfWorkingTimeEvses")) > 0) return 4;
        return 3;
    }

    private static List<Long> idList(String csv) {
        List<Long> ids = new ArrayList<>();
        if (csv != null) for (String part : csv.split(",")) if (!part.isBlank()) ids.add(Long.parseLong(part.trim()));
        return ids;
    }

    private Object locations(Call c) {
        double lat = c.qDouble("searchLatitude", 0);
        double lon = c.qDouble("searchLongitude", 0);
        double radius = c.qDouble("searchRadius", 0);
        List<Long> poiTypes = idList(c.q("poiTypes"));
        List<Long> connectorTypes = idList(c.q("connectorTypes"));
        double minPower = c.qDouble("minimumPower", 0);
        boolean roaming = c.qBool("showAlsoRoaming");
        boolean onlyAvailable = c.qBool("onlyCurrentlyAvailable");
        boolean onlyFree = c.qBool("onlyFreeOfCharge");
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> location : maps(data.get("Locations"))) {
            Map<String, Object> access = map(location.get("Access"));
            if (kilometres(access, lat, lon) > radius) continue;
            if (isRoaming(location) && !roaming) continue;
            if (!poiTypes.isEmpty() && maps(location.get("PoiTypes")).stream().noneMatch(t -> poiTypes.contains(lng(t.get("Id"))))) continue;
            boolean connectorMatches = placesOf(location).stream().anyMatch(p ->
                    (connectorTypes.isEmpty() || connectorTypes.contains(lng(p.connector().get("TypeId"))))
                            && dbl(p.evse().get("MaxPower")) >= minPower
                            && (!onlyFree || !Boolean.TRUE.equals(p.connector().get("PaymentRequired")))
                            && (!onlyAvailable || statusOf(p) == 3));
            if (!connectorMatches) continue;
            Map<String, Object> counts = evseCounts(location);
            result.add(obj("Id", location.get("Id"), "FriendlyName", location.get("FriendlyName"),
                    "FriendlyCode", location.get("FriendlyCode"), "Address", location.get("Address"),
                    "AvailableEvses", counts.get("AvailableEvses"), "TotalEvses", counts.get("TotalEvses"),
                    "GeoCoordinates", access, "Status", locationStatus(counts),
                    "IsPrivate", map(location.get("AccessType")).get("IsPrivate"), "Type", isRoaming(location) ? 1 : 0));
        }
        result.sort(Comparator.comparingDouble(l -> kilometres(map(l.get("GeoCoordinates")), lat, lon)));
        return result;
    }

    private Object favourites(Call c) {
        List<Map<String, Object>> result = new ArrayList<>();
        int year = LocalDate.now(ZONE).getYear();
        for (Object id : list(c.user.computeIfAbsent("FavouriteLocationIds", k -> new ArrayList<>()))) {
            Map<String, Object> location = find(maps(data.get("Locations")), "Id", lng(id));
            if (location == null) continue;
            List<Map<String, Object>> sessions = maps(data.get("Sessions")).stream()
                    .filter(s -> lng(s.get("UserId")) == c.userId()
                            && placesById.get(lng(s.get("ConnectorId"))).location() == location)
                    .collect(Collectors.toList());
            String last = sessions.stream().map(s -> str(s.get("ChargingFrom")))
                    .max(Comparator.comparing(BackendService::instant)).orElse("");
            result.add(obj("Id", location.get("Id"), "FriendlyCode", location.get("FriendlyCode"),
                    "FriendlyName", location.get("FriendlyName"), "AvailableEvses", evseCounts(location).get("AvailableEvses"),
                    "Address", location.get("Address"), "Access", location.get("Access"), "LastSessionStarted", last,
                    "NumberOfSessionsInRunningYear", sessions.stream()
                            .filter(s -> instant(s.get("ChargingFrom")).atZone(ZONE).getYear() == year).count(),
                    "FavouritesSource", "MANUALYADDED"));
        }
        return result;
    }

    private Object setFavourite(Call c, boolean favourite) {
        long id = c.pathId(1);
        require(find(maps(data.get("Locations")), "Id", id), "Location");
        List<Object> ids = list(c.user.computeIfAbsent("FavouriteLocationIds", k -> new ArrayList<>()));
        ids.removeIf(existing -> lng(existing) == id);
        if (favourite) ids.add(id);
        return ok(id);
    }

    private Object locationPhotos(Call c) {
        require(find(maps(data.get("Locations")), "Id", c.pathId(1)), "Location");
        Object photos = map(data.get("LocationPhotos")).get(String.valueOf(c.pathId(1)));
        return photos == null ? List.of() : list(photos).stream().map(name -> obj("ImageUrl", c.base + "api/files/" + name))
                .collect(Collectors.toList());
    }

    private Object pois(Call c) {
        Map<String, Object> location = require(find(maps(data.get("Locations")), "Id", c.qLong("locationId")), "Location");
        Map<String, Object> access = map(location.get("Access"));
        List<Map<String, Object>> pois = maps(data.get("Pois")).stream()
                .filter(p -> lng(p.get("LocationId")) == lng(location.get("Id")))
                .map(p -> {
                    Map<String, Object> poi = new LinkedHashMap<>(p);
                    Map<String, Object> at = map(p.get("Coordinates"));
                    poi.put("Distance", Math.round(1000 * kilometres(access, dbl(at.get("GPSLatitude")), dbl(at.get("GPSLongitude")))));
                    return poi;
                })
                .sorted(Comparator.comparingLong(p -> lng(p.get("Distance"))))
                .collect(Collectors.toList());
        return page(pois, c.qLong("pageSize"), c.qLong("pageNumber"));
    }

    private Object connectorPrice(Call c) {
        Place place = place(c.pathId(1));
        return List.of(obj("ConnectorId", place.id(), "CurrencyCode", currency(), "Tariffs", List.of(tariff(place))));
    }

    private Object file(Call c) {
        StoredFile file = files.get(c.path.group(1));
        if (file == null) throw new ApiError(404, -1, "File not found");
        return new Reply(200, file.type(), file.bytes());
    }

    /** A web page the instance links to (News, FAQ, the business site, a POI's site), from the data; a link's {userToken} arrives as its token, which the page shows. */
    private Object page(Call c) {
        Map<String, Object> page = require(map(map(data.get("Pages")).get(c.path.group(1))), "Page");
        return htmlPage(str(page.get("Title")), "", "<p>" + page.get("Text") + "</p>"
                + (c.q("token") == null ? "" : "<p>Your token: " + c.q("token") + "</p>"));
    }

    /** An HTML page with [title] as its title and heading, [script] in its head and [body] below the heading. */
    private static Reply htmlPage(String title, String script, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>" + script
                + "</head><body><h1>" + title + "</h1>" + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- consents, terms, polling

    private Object activeConsents(Call c) {
        Map<String, Object> answers = mapOf(c.user, "GdprAnswers");
        return maps(data.get("GdprConsents")).stream().filter(g -> applies(g, contractType(c.user))).map(g -> {
            Object answer = answers.get(str(g.get("Id")));
            return obj("Accepted", answer != null && Boolean.TRUE.equals(map(answer).get("Accepted")),
                    "ConsentContent", g.get("Content"), "GdprConsentType", g.get("Type"), "Id", g.get("Id"),
                    "Timestamp", answer != null ? map(answer).get("Timestamp") : g.get("ValidFrom"),
                    "ValidFrom", g.get("ValidFrom"), "Version", g.get("Version"));
        }).collect(Collectors.toList());
    }

    private Object activeTerms(Call c) {
        Map<String, Object> answers = mapOf(c.user, "TermAnswers");
        return maps(data.get("TermsAndConditions")).stream().filter(t -> applies(t, contractType(c.user))).map(t -> {
            Object answer = answers.get(str(t.get("Id")));
            return obj("Accepted", accepted(answers, t), "Content", t.get("Content"), "Id", t.get("Id"),
                    "Timestamp", answer != null ? map(answer).get("Timestamp") : t.get("ValidFrom"),
                    "Title", t.get("Title"), "ValidFrom", t.get("ValidFrom"), "Version", t.get("Version"),
                    "ExternalLink", t.get("ExternalLink"));
        }).collect(Collectors.toList());
    }

    private Object answer(Call c, String listKey, String answersKey) {
        long id = c.pathId(1);
        require(find(maps(data.get(listKey)), "Id", id), "Consent");
        mapOf(c.user, answersKey).put(String.valueOf(id),
                obj("Accepted", c.path.group(2).equalsIgnoreCase("accept"), "Timestamp", iso(Instant.now())));
        return ok();
    }

    private long pendingTickets(Map<String, Object> user) {
        return userTickets(user).stream().filter(t -> lng(t.get("StatusId")) == 3).count();
    }

    private Object periodicData(Call c) {
        long type = contractType(c.user);
        return obj("PendingUserRequestsCount", pendingTickets(c.user),
                "UnpaidInvoicesCount", userInvoices(c.user).stream().filter(i -> !Boolean.TRUE.equals(i.get("Paid"))).count(),
                "UpcomingReservations", upcomingReservations(c.user, true),
                "ActivePayInMethodIsMissing", type == 5 && listOf(c.user, "PaymentCards").isEmpty());
    }

    private Object onlineData(Call c) {
        Instant now = Instant.now();
        return obj("PendingUserRequestsCount", pendingTickets(c.user),
                "CurrentSessions", maps(data.get("Sessions")).stream()
                        .filter(s -> lng(s.get("UserId")) == c.userId() && s.get("ConnectedTo") == null)
                        .map(s -> currentSession(s, c.user, now)).collect(Collectors.toList()),
                "UpcomingReservations", upcomingReservations(c.user, false),
                "CouponsCount", usableCoupons(c.user, null).size());
    }

    // ---------------------------------------------------------------- RFID cards

    private Map<String, Object> cardHolder(String number) {
        for (Map<String, Object> user : users()) {
            if (listOf(user, "RfidCards").stream().anyMatch(card -> number.equalsIgnoreCase(str(card.get("Number"))))) return user;
        }
        return null;
    }

    private Object activateRfid(Call c) {
        Map<String, Object> body = c.json();
        String number = isBlank(body.get("CardNumber")) ? "" : str(body.get("CardNumber")).trim();
        Map<String, Object> stock = maps(data.get("RfidStock")).stream()
                .filter(s -> number.equalsIgnoreCase(str(s.get("Number")))).findFirst().orElse(null);
        if (stock == null || cardHolder(number) != null) throw new ApiError(400, -30, "No card with this number can be activated");
        if (Boolean.TRUE.equals(instanceData().get("DefinesIfValidFromIsRequiredWhenAddingRfidCard")) && isBlank(body.get("ValidFrom"))) {
            throw new ApiError(400, -31, "The card's issue date is required");
        }
        maps(data.get("RfidStock")).remove(stock);
        long id = newId();
        listOf(c.user, "RfidCards").add(obj("Id", id, "Number", stock.get("Number"), "Code", stock.get("Code"),
                "Blocked", false, "Expired", false,
                "ValidFrom", isBlank(body.get("ValidFrom")) ? iso(Instant.now()) : body.get("ValidFrom")));
        return ok(id);
    }

    private Object activateThirdPartyRfid(Call c) {
        Map<String, Object> body = c.json();
        if (!Boolean.TRUE.equals(instanceData().get("RFIDCardEnableRegistring3rdParty"))) {
            throw new ApiError(400, -32, "Third-party cards cannot be registered");
        }
        String number = isBlank(body.get("CardNumber")) ? "" : str(body.get("CardNumber")).trim();
        if (number.isEmpty() || isBlank(body.get("IssuerTitle"))) throw new ApiError(400, -30, "Card number and issuer are required");
        if (cardHolder(number) != null) throw new ApiError(400, -30, "This card is already registered");
        resolve(null, str(body.get("EvseCode")));
        long id = newId();
        listOf(c.user, "RfidCards").add(obj("Id", id, "Number", number, "Code", number, "Blocked", false,
                "Expired", false, "ValidFrom", iso(Instant.now())));
        return ok(id);
    }

    private Object blockRfid(Call c) {
        Map<String, Object> card = require(find(listOf(c.user, "RfidCards"), "Id", c.pathId(1)), "Card");
        card.put("Blocked", c.path.group(2).equalsIgnoreCase("block"));
        return ok(c.pathId(1));
    }

    private Object requestRfid(Call c) {
        c.user.put("SendRFIDCard", true);
        long id = newId();
        listOf(c.user, "RfidCardRequests").add(obj("Id", id, "Message", c.json().get("Message"), "Time", iso(Instant.now())));
        return ok(id);
    }

    // ---------------------------------------------------------------- invoices

    private List<Map<String, Object>> userInvoices(Map<String, Object> user) {
        return maps(data.get("Invoices")).stream().filter(i -> lng(i.get("UserId")) == lng(user.get("Id")))
                .sorted(Comparator.comparing((Map<String, Object> i) -> instant(i.get("InsertedTime"))).reversed())
                .collect(Collectors.toList());
    }

    private Object invoices(Call c) {
        return page(userInvoices(c.user).stream().map(i -> without(i, "UserId", "Lines")).collect(Collectors.toList()),
                c.qLong("pageSize"), c.qLong("pageNumber"));
    }

    private Object invoiceDocument(Call c) {
        Map<String, Object> invoice = require(find(userInvoices(c.user), "InvoiceId", c.pathId(1)), "Invoice");
        List<String> lines = new ArrayList<>();
        lines.add("Invoice " + invoice.get("DisplayNumber"));
        lines.add("Issued " + invoice.get("InsertedTime"));
        lines.add("Customer: " + fullName(c.user) + ", " + profile(c.user).get("Email"));
        lines.add("");
        if (invoice.get("Lines") != null) list(invoice.get("Lines")).forEach(line -> lines.add(str(line)));
        lines.add("");
        lines.add(String.format("Total: %.2f %s", dbl(invoice.get("TotalAmountWithTax")), invoice.get("CurrencyCode")));
        lines.add(Boolean.TRUE.equals(invoice.get("Paid")) ? "Paid " + invoice.get("PaidTime") : "Not paid");
        return new Reply(200, "application/pdf", pdf(lines));
    }

    /** A one-page PDF with the given lines in Helvetica. */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\")
                    .replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        List<String> objects = List.of(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- charging

    private Map<String, Object> activeSession(long connectorId) {
        for (Map<String, Object> session : maps(data.get("Sessions"))) {
            if (lng(session.get("ConnectorId")) == connectorId && session.get("ConnectedTo") == null) return session;
        }
        return null;
    }

    private Object chargingData(Call c) {
        Place place = resolve(null, c.path.group(1));
        Map<String, Object> type = connectorType(lng(place.connector().get("TypeId")));
        Map<String, Object> actor = map(place.location().get("RoamingActor"));
        return obj("EvseId", place.evse().get("Id"), "ChargePointId", place.chargePoint().get("Id"),
                "ConnectorId", place.id(), "ChargingTypeId", map(type.get("ChargingType")).get("Id"),
                "LocationId", place.location().get("Id"), "NumberOfPhases", place.connector().get("NumberOfPhases"),
                "OutMaxCurrent", place.evse().get("MaxCurrent"), "OutMaxPower", place.evse().get("MaxPower"),
                "PaymentRequired", place.connector().get("PaymentRequired"),
                "RoamingActorId", actor == null ? null : actor.get("Id"),
                "RoamingPlatformId", actor == null ? null : map(actor.get("RoamingPlatform")).get("Id"));
    }

    private Object poiOffer(Call c) {
        Map<String, Object> offer = require(find(maps(data.get("PoiOffers")), "LocationId", c.qLong("locationId")), "Offer");
        Map<String, Object> access = map(require(find(maps(data.get("Locations")), "Id", c.qLong("locationId")), "Location").get("Access"));
        List<Map<String, Object>> pois = new ArrayList<>();
        for (Object id : list(offer.get("PoiIds"))) {
            Map<String, Object> poi = find(maps(data.get("Pois")), "Id", lng(id));
            if (poi == null) continue;
            Map<String, Object> at = map(poi.get("Coordinates"));
            pois.add(obj("Coordinates", at, "Distance", round(1000 * kilometres(access, dbl(at.get("GPSLatitude")), dbl(at.get("GPSLongitude"))), 0),
                    "Id", poi.get("Id"), "Image", poi.get("Image"), "ImageFileId", null, "Title", poi.get("Title")));
        }
        Map<String, Object> result = without(offer, "LocationId", "PoiIds");
        result.put("Pois", pois);
        return result;
    }

    /** Starts a session on the connector after the checks a charge point operator makes. */
    private Map<String, Object> startSession(Call c, Place place, Object couponId, Object preauthorizationId,
                                             Object energyLimit, Object timeLimitHours) {
        Instant now = Instant.now();
        if (Boolean.TRUE.equals(c.user.get("Blocked"))) throw new ApiError(400, 4, "User is blocked");
        if (!Boolean.TRUE.equals(place.evse().get("RemoteStartEnabled"))) throw new ApiError(400, -24, "Remote start is not enabled on this EVSE");
        long status = statusOf(place);
        Map<String, Object> ownReservation = reservationNow(place.id(), c.userId());
        if (status == 4 && ownReservation == null) throw new ApiError(400, -21, "The connector is reserved");
        if (status != 3 && status != 9 && status != 4 && status != 12) throw new ApiError(400, -21, "The connector is not available");
        if (maps(data.get("Sessions")).stream().anyMatch(s -> s.get("ConnectedTo") == null
                && placesById.get(lng(s.get("ConnectorId"))).evse() == place.evse())) {
            throw new ApiError(400, -21, "The EVSE is in use");
        }
        Map<String, Object> preauthorization = null;
        if (Boolean.TRUE.equals(place.connector().get("PaymentRequired")) && contractType(c.user) == 5) {
            preauthorization = isBlank(preauthorizationId) ? null : userPreauthorization(c.user, lng(preauthorizationId));
            if (preauthorization == null || !Boolean.TRUE.equals(preauthorization.get("Paid"))
                    || Boolean.TRUE.equals(preauthorization.get("Used"))) {
                throw new ApiError(400, -22, "The payment for this session is not authorised");
            }
        }
        Map<String, Object> coupon = null;
        if (!isBlank(couponId)) {
            coupon = usableCoupons(c.user, place).stream().filter(k -> lng(k.get("Id")) == lng(couponId)).findFirst()
                    .orElseThrow(() -> new ApiError(400, -23, "The coupon cannot be used here"));
            coupon.put("Used", true);
        }
        if (preauthorization != null) preauthorization.put("Used", true);
        if (ownReservation != null) ownReservation.put("Used", true);
        int year = now.atZone(ZONE).getYear();
        long number = 1 + maps(data.get("Sessions")).stream().filter(s -> lng(s.get("Year")) == year)
                .mapToLong(s -> lng(s.get("Number"))).max().orElse(0);
        Map<String, Object> session = obj("Id", newId(), "UserId", c.userId(), "ConnectorId", place.id(), "Number", number,
                "Year", year, "ConnectedFrom", iso(now), "ChargingFrom", iso(now), "PricePerKwh", pricePerKwh(place),
                "CouponId", coupon == null ? null : coupon.get("Id"),
                "PreauthorizationId", preauthorization == null ? null : preauthorization.get("Id"),
                "EnergyLimit", isBlank(energyLimit) || dbl(energyLimit) <= 0 ? null : dbl(energyLimit),
                "TimeLimitHours", isBlank(timeLimitHours) || dbl(timeLimitHours) <= 0 ? null : dbl(timeLimitHours),
                "LastRemoteCommandTime", iso(now));
        maps(data.get("Sessions")).add(session);
        return session;
    }

    private Object remoteStart(Call c) {
        Map<String, Object> body = c.json();
        Place place = resolve(body.get("ConnectorId") == null ? null : lng(body.get("ConnectorId")), str(body.get("EvseCode")));
        boolean limits = !Boolean.FALSE.equals(body.get("EnableLimits"));
        Map<String, Object> session = startSession(c, place, body.get("CouponId"), body.get("PreauthorizationId"),
                limits ? body.get("EnergyLimits") : null, limits ? body.get("TimeLimits") : null);
        return obj("ChargingAuthorizationId", session.get("Id"), "ResultCode", 1);
    }

    private Object remoteStartRoaming(Call c) {
        Map<String, Object> body = c.json();
        Place place = resolve(body.get("ConnectorId") == null ? null : lng(body.get("ConnectorId")), str(body.get("EvseCode")));
        if (!isRoaming(place.location())) throw new ApiError(400, -25, "This is not a roaming EVSE");
        startSession(c, place, body.get("CouponId"), body.get("PreauthorizationId"), null, null);
        return ok();
    }

    /** Ends the user's session on the connector: energy and cost are frozen at this moment. */
    private Map<String, Object> stopSession(Call c, Place place) {
        Map<String, Object> session = activeSession(place.id());
        if (session == null || lng(session.get("UserId")) != c.userId()) {
            throw new ApiError(400, -26, "There is no session of yours on this connector");
        }
        Instant now = Instant.now();
        Instant end = limitEnd(session);
        session.put("Energy", round(energy(session, now), 3));
        session.put("ChargingTo", iso(end != null && end.isBefore(now) ? end : now));
        session.put("ConnectedTo", iso(now));
        session.put("LastRemoteCommandTime", iso(now));
        if (contractType(c.user) == 1) {
            c.user.put("PrepayBalance", round(dbl(c.user.get("PrepayBalance")) - dbl(sessionCost(session, now).get("TotalCost")), 2));
            c.user.put("PrepayLastDecrease", iso(now));
        }
        return session;
    }

    private Object remoteStop(Call c) {
        Map<String, Object> body = c.json();
        stopSession(c, resolve(body.get("ConnectorId") == null ? null : lng(body.get("ConnectorId")), str(body.get("EvseCode"))));
        return obj("ResultCode", 1, "RateAppNow", rateAppNow(c));
    }

    private Object remoteStopRoaming(Call c) {
        stopSession(c, resolve(null, str(c.json().get("EvseCode"))));
        return obj("ResultCode", 1, "RateAppNow", rateAppNow(c));
    }

    /** The app is rated after every RateAppEverySessions-th ended session of the user. */
    private boolean rateAppNow(Call c) {
        long ended = maps(data.get("Sessions")).stream()
                .filter(s -> lng(s.get("UserId")) == c.userId() && s.get("ConnectedTo") != null).count();
        return ended % lng(data.get("RateAppEverySessions")) == 0;
    }

    private Object forceStop(Call c) {
        stopSession(c, place(c.pathId(1)));
        return ok();
    }

    private Object vehicleConnected(Call c) {
        Place place = place(c.qLong("connectorId"));
        long status = statusOf(place);
        return status == 9 || status == 11 || status == 12 || activeSession(place.id()) != null ? 1 : 0;
    }

    private Object lowerParkingBarrier(Call c) {
        Map<String, Object> body = c.json();
        Object sensor = body.get("parkingSensorId") != null ? body.get("parkingSensorId") : body.get("IdentificationTag");
        Place place = places.stream().filter(p -> sensor != null && sensor.equals(p.evse().get("ParkingSensorId")))
                .findFirst().orElseThrow(() -> new ApiError(400, -27, "Unknown parking sensor"));
        if (!Boolean.TRUE.equals(place.evse().get("ParkingBarrierManagable"))) throw new ApiError(400, -27, "The barrier cannot be managed");
        place.evse().put("ParkingStatus", obj("Id", 3, "Title", "Barrier down"));
        return ok();
    }

    // ---------------------------------------------------------------- sessions

    private Instant limitEnd(Map<String, Object> session) {
        Instant from = instant(session.get("ChargingFrom"));
        double kw = dbl(placesById.get(lng(session.get("ConnectorId"))).evse().get("MaxPower"));
        Instant end = null;
        if (session.get("TimeLimitHours") != null) end = from.plusMillis((long) (dbl(session.get("TimeLimitHours")) * 3_600_000));
        if (session.get("EnergyLimit") != null && kw > 0) {
            Instant energyEnd = from.plusMillis((long) (dbl(session.get("EnergyLimit")) / kw * 3_600_000));
            if (end == null || energyEnd.isBefore(end)) end = energyEnd;
        }
        return end;
    }

    /** kWh: the final figure of an ended session, else elapsed charging time × the EVSE's power, up to the limits. */
    private double energy(Map<String, Object> session, Instant now) {
        if (session.get("ConnectedTo") != null) return dbl(session.get("Energy"));
        Instant end = limitEnd(session);
        Instant to = end != null && end.isBefore(now) ? end : now;
        double hours = Math.max(0, Duration.between(instant(session.get("ChargingFrom")), to).toMillis() / 3_600_000.0);
        return hours * dbl(placesById.get(lng(session.get("ConnectorId"))).evse().get("MaxPower"));
    }

    private double power(Map<String, Object> session, Instant now) {
        Instant end = limitEnd(session);
        return session.get("ConnectedTo") == null && (end == null || now.isBefore(end))
                ? dbl(placesById.get(lng(session.get("ConnectorId"))).evse().get("MaxPower")) : 0;
    }

    private Map<String, Object> couponType(Map<String, Object> coupon) {
        return find(maps(data.get("CouponTypes")), "Id", lng(coupon.get("TypeId")));
    }

    private Map<String, Object> sessionCoupon(Map<String, Object> session) {
        if (session.get("CouponId") == null) return null;
        Map<String, Object> user = find(users(), "Id", lng(session.get("UserId")));
        return user == null ? null : find(listOf(user, "Coupons"), "Id", lng(session.get("CouponId")));
    }

    /** ChargingSessionCostScheme: energy × the connector's price, less the coupon discount. */
    private Map<String, Object> sessionCost(Map<String, Object> session, Instant now) {
        Place place = placesById.get(lng(session.get("ConnectorId")));
        double energy = energy(session, now);
        double gross = energy * dbl(session.get("PricePerKwh"));
        Map<String, Object> coupon = sessionCoupon(session);
        double discount = coupon == null ? 0 : gross * dbl(couponType(coupon).get("DiscountPercent")) / 100;
        double total = round(gross - discount, 2);
        double tax = 1 + dbl(data.get("TaxPercent")) / 100;
        boolean active = session.get("ConnectedTo") == null;
        Instant from = instant(session.get("ChargingFrom"));
        Instant to = active ? now : instant(session.get("ChargingTo"));
        Map<String, Object> tariff = tariff(place);
        return obj("ChargePointId", place.chargePoint().get("Id"), "ConnectorId", place.id(),
                "BillingStatus", active ? obj("Id", 1, "Title", "Not yet processed", "FrontEndDisplay", "later")
                        : total > 0 ? obj("Id", 2, "Title", "Costs", "FrontEndDisplay", "costs")
                        : obj("Id", 3, "Title", "No costs", "FrontEndDisplay", "nocosts"),
                "ActiveEnergyConsumption", round(energy, 3),
                "TimeSpentCharging", round(Math.max(0, Duration.between(from, to).toMillis()) / 3_600_000.0, 4),
                "TotalCost", total, "CostType", "Energy",
                "TransactionsCost", List.of(obj(
                        "Type", obj("Id", 5, "Title", "Consumed energy", "TransactionDirection", "Debit", "Unit", "kWh"),
                        "Tariff", obj("Id", tariff.get("Id"), "Title", tariff.get("Title")),
                        "Ammount", round(gross, 2), "AmmountWithoutTax", round(gross / tax, 2), "Quantity", round(energy, 3))),
                "SubscriptionPackageLimitTypeQuantities", List.of());
    }

    private Map<String, Object> userSession(Call c, long id) {
        Map<String, Object> session = find(maps(data.get("Sessions")), "Id", id);
        if (session == null || lng(session.get("UserId")) != c.userId()) throw new ApiError(404, -1, "Session not found");
        return session;
    }

    private Map<String, Object> pastSession(Map<String, Object> session, Map<String, Object> user) {
        Place place = placesById.get(lng(session.get("ConnectorId")));
        Map<String, Object> location = place.location();
        Map<String, Object> cost = sessionCost(session, Instant.now());
        return obj("Id", session.get("Id"), "Number", session.get("Number"), "Year", session.get("Year"),
                "ConnectedFrom", session.get("ConnectedFrom"), "ConnectedTo", session.get("ConnectedTo"),
                "ChargingFrom", session.get("ChargingFrom"), "ChargingTo", session.get("ChargingTo"),
                "ActiveEnergyConsumption", cost.get("ActiveEnergyConsumption"),
                "Location", obj("Id", location.get("Id"), "FriendlyCode", location.get("FriendlyCode"),
                        "FriendlyName", location.get("FriendlyName"), "IsFavouriteLocation", isFavourite(user, location),
                        "UserFriendlyName", location.get("FriendlyName"),
                        "AvailableEvses", evseCounts(location).get("AvailableEvses"), "Address", location.get("Address")),
                "ChargePoint", obj("Id", place.chargePoint().get("Id"), "FriendlyCode", place.chargePoint().get("FriendlyCode")),
                "ChargingType", connectorType(lng(place.connector().get("TypeId"))).get("ChargingType"),
                "Evse", obj("Id", place.evse().get("Id"), "FriendlyCode", place.evse().get("FriendlyCode")),
                "TotalCosts", cost.get("TotalCost"), "CurrencyCode", currency(),
                "RoamingEvseCode", isRoaming(location) ? place.evse().get("FriendlyCode") : null,
                "UsedCoupon", session.get("CouponId") != null);
    }

    private Object pastSessions(Call c) {
        List<Map<String, Object>> sessions = maps(data.get("Sessions")).stream()
                .filter(s -> lng(s.get("UserId")) == c.userId() && s.get("ConnectedTo") != null)
                .sorted(Comparator.comparing((Map<String, Object> s) -> instant(s.get("ChargingFrom"))).reversed())
                .map(s -> pastSession(s, c.user)).collect(Collectors.toList());
        return page(sessions, c.qLong("pageSize"), c.qLong("pageNumber"));
    }

    private Object pastSessionDetails(Call c) {
        Map<String, Object> session = userSession(c, c.pathId(1));
        if (session.get("ConnectedTo") == null) throw new ApiError(404, -1, "The session has not ended");
        Map<String, Object> details = pastSession(session, c.user);
        double total = dbl(details.get("TotalCosts"));
        double gross = dbl(map(maps(sessionCost(session, Instant.now()).get("TransactionsCost")).get(0)).get("Ammount"));
        double withoutTax = round(total / (1 + dbl(data.get("TaxPercent")) / 100), 2);
        Map<String, Object> coupon = sessionCoupon(session);
        Map<String, Object> type = coupon == null ? null : couponType(coupon);
        details.put("TotalCostTax", round(total - withoutTax, 2));
        details.put("TotalCostWithoutTax", withoutTax);
        details.put("TotalCouponDiscount", round(gross - total, 2));
        details.put("Coupon", type == null ? null : obj("Description", type.get("Description"), "Id", coupon.get("Id"),
                "Image", type.get("Image"), "Title", type.get("Title")));
        details.put("MaxActivePower", placesById.get(lng(session.get("ConnectorId"))).evse().get("MaxPower"));
        Map<String, Object> invoice = session.get("InvoiceId") == null ? null
                : find(userInvoices(c.user), "InvoiceId", lng(session.get("InvoiceId")));
        details.put("Invoice", invoice == null ? null : obj("Id", invoice.get("InvoiceId"), "OceanUpload", false,
                "AccountingSystemUploaded", invoice.get("DownloadAvailable"), "Disputed", false));
        return details;
    }

    private Map<String, Object> currentSession(Map<String, Object> session, Map<String, Object> user, Instant now) {
        Place place = placesById.get(lng(session.get("ConnectorId")));
        Map<String, Object> location = place.location();
        Map<String, Object> actor = map(location.get("RoamingActor"));
        return obj(
                "Location", obj("Id", location.get("Id"), "FriendlyCode", location.get("FriendlyCode"),
                        "FriendlyName", location.get("FriendlyName"), "IsFavouriteLocation", isFavourite(user, location),
                        "AvailableEvses", evseCounts(location).get("AvailableEvses"), "Address", location.get("Address"),
                        "Access", location.get("Access")),
                "ChargePoint", obj("Id", place.chargePoint().get("Id"), "FriendlyCode", place.chargePoint().get("FriendlyCode")),
                "Evse", obj("Id", place.evse().get("Id"), "FriendlyCode", place.evse().get("FriendlyCode"),
                        "NumberOfPhases", place.evse().get("NumPhases"), "MaxPower", place.evse().get("MaxPower"),
                        "MaxCurrent", place.evse().get("MaxCurrent")),
                "Connector", obj("Type", connectorType(lng(place.connector().get("TypeId"))), "Status", status(statusOf(place)),
                        "Id", place.id(), "Code", place.connector().get("ProtocolConnectorCode")),
                "NoCommunication", false, "LastCommunicationTime", iso(now),
                "LastStatusChangeTime", session.get("ChargingFrom"), "LastRemoteCommandTime", session.get("LastRemoteCommandTime"),
                "Measurements", obj("ActiveEnergyConsumed", round(energy(session, now), 3), "ActiveEnergyProduced", 0.0,
                        "Power", power(session, now)),
                "ChargingSession", obj("Id", session.get("Id"), "ConnectedFrom", session.get("ConnectedFrom"),
                        "ServerTime", iso(now), "ChargingFrom", session.get("ChargingFrom"),
                        "Number", session.get("Number"), "Year", session.get("Year")),
                "RoamingActor", actor == null ? null
                        : obj("Id", actor.get("Id"), "RoamingPlatform", obj("Id", map(actor.get("RoamingPlatform")).get("Id"))));
    }

    // ---------------------------------------------------------------- reservations

    private static boolean isLive(Map<String, Object> reservation) {
        return !Boolean.TRUE.equals(reservation.get("Cancelled")) && !Boolean.TRUE.equals(reservation.get("Used"));
    }

    /** The live reservation covering this moment on the connector, of any user if userId is -1. */
    private Map<String, Object> reservationNow(long connectorId, long userId) {
        Instant now = Instant.now();
        for (Map<String, Object> reservation : reservations) {
            if (isLive(reservation) && lng(reservation.get("ConnectorId")) == connectorId
                    && (userId == -1 || lng(reservation.get("UserId")) == userId)
                    && !now.isBefore(instant(reservation.get("PlannedFrom"))) && now.isBefore(instant(reservation.get("PlannedTo")))) {
                return reservation;
            }
        }
        return null;
    }

    private Map<String, Object> bookingScheme(Map<String, Object> reservation) {
        Place place = place(lng(reservation.get("ConnectorId")));
        Map<String, Object> type = connectorType(lng(place.connector().get("TypeId")));
        Map<String, Object> access = map(place.location().get("Access"));
        return obj("Id", reservation.get("Id"),
                "Connector", obj("Id", place.id(), "FriendlyCode", place.connector().get("ProtocolConnectorCode")),
                "Location", obj("Id", place.location().get("Id"), "FriendlyName", Objects.toString(place.location().get("FriendlyName"), ""),
                        "FriendlyCode", place.location().get("FriendlyCode"), "Address", place.location().get("Address")),
                "ChargePoint", obj("Id", place.chargePoint().get("Id"), "FriendlyCode", place.chargePoint().get("FriendlyCode")),
                "ConnectorType", obj("Id", type.get("Id"), "Title", type.get("Title")),
                "ChargingType", type.get("ChargingType"),
                "Evse", obj("Id", place.evse().get("Id"), "FriendlyCode", place.evse().get("FriendlyCode")),
                "PlannedFrom", reservation.get("PlannedFrom"), "PlannedTo", reservation.get("PlannedTo"),
                "MinutesToReservation", Math.max(0, Duration.between(Instant.now(), instant(reservation.get("PlannedFrom"))).toMinutes()),
                "GPSLongitude", access.get("GPSLongitude"), "GPSLatitude", access.get("GPSLatitude"));
    }

    /** Live reservations that have not ended; without the whole future only those starting within a day. */
    private List<Map<String, Object>> upcomingReservations(Map<String, Object> user, boolean wholeFuture) {
        Instant now = Instant.now();
        return reservations.stream()
                .filter(r -> lng(r.get("UserId")) == lng(user.get("Id")) && isLive(r) && instant(r.get("PlannedTo")).isAfter(now)
                        && (wholeFuture || instant(r.get("PlannedFrom")).isBefore(now.plus(1, ChronoUnit.DAYS))))
                .sorted(Comparator.comparing(r -> instant(r.get("PlannedFrom"))))
                .map(this::bookingScheme).collect(Collectors.toList());
    }

    private Object reservationsOf(Call c) {
        return upcomingReservations(c.user, c.qBool("showWholeFuture"));
    }

    private void checkReservation(Place place, Instant from, Instant to, Object exceptId) {
        if (!Boolean.TRUE.equals(instanceData().get("ReservationsEnabled"))
                || !Boolean.TRUE.equals(place.location().get("InstanceReservationEnabled"))
                || !Boolean.TRUE.equals(place.evse().get("ReservationMgmEnabled"))) {
            throw new ApiError(400, -28, "This connector cannot be reserved");
        }
        if (from == null || to == null || !to.isAfter(from) || to.isBefore(Instant.now())) {
            throw new ApiError(400, -28, "The reservation period is not valid");
        }
        for (Map<String, Object> other : reservations) {
            if (isLive(other) && lng(other.get("ConnectorId")) == place.id() && !other.get("Id").equals(exceptId)
                    && from.isBefore(instant(other.get("PlannedTo"))) && to.isAfter(instant(other.get("PlannedFrom")))) {
                throw new ApiError(400, -29, "The connector is already reserved in this period");
            }
        }
    }

    private Object saveReservation(Call c) {
        Map<String, Object> body = c.json();
        Instant from = instant(body.get("PlannedFrom"));
        Instant to = instant(body.get("PlannedTo"));
        if (body.get("EvseCode") != null) {
            Place place = resolve(null, str(body.get("EvseCode")));
            checkReservation(place, from, to, null);
            long id = newId();
            reservations.add(obj("Id", id, "UserId", c.userId(), "ConnectorId", place.id(),
                    "PlannedFrom", iso(from), "PlannedTo", iso(to)));
            return ok(id);
        }
        Map<String, Object> reservation = find(reservations, "Id", lng(body.get("Id")));
        if (reservation == null || lng(reservation.get("UserId")) != c.userId() || !isLive(reservation)) {
            throw new ApiError(404, -1, "Reservation not found");
        }
        Place place = body.get("Connector") == null ? place(lng(reservation.get("ConnectorId")))
                : place(lng(map(body.get("Connector")).get("Id")));
        checkReservation(place, from, to, reservation.get("Id"));
        reservation.put("ConnectorId", place.id());
        reservation.put("PlannedFrom", iso(from));
        reservation.put("PlannedTo", iso(to));
        return ok(lng(reservation.get("Id")));
    }

    private Object cancelReservation(Call c) {
        Map<String, Object> reservation = find(reservations, "Id", c.pathId(1));
        if (reservation == null || lng(reservation.get("UserId")) != c.userId() || !isLive(reservation)) {
            throw new ApiError(404, -1, "Reservation not found");
        }
        reservation.put("Cancelled", true);
        return ok(c.pathId(1));
    }

    // ---------------------------------------------------------------- notifications

    private Object notificationSettings(Map<String, Object> user) {
        Map<String, Object> choices = mapOf(user, "NotificationSettings");
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> item : maps(data.get("NotificationSubscriptions"))) {
            Map<String, Object> copy = new LinkedHashMap<>(item);
            String id = str(lng(item.get("Id")));
            if (choices.containsKey(id)) copy.put("Enabled", choices.get(id));
            copy.put("Services", maps(item.get("Services")).stream().map(service -> {
                Map<String, Object> serviceCopy = new LinkedHashMap<>(service);
                String key = id + ":" + lng(map(service.get("NotificationService")).get("Id"));
                if (choices.containsKey(key)) serviceCopy.put("Enabled", choices.get(key));
                return serviceCopy;
            }).collect(Collectors.toList()));
            result.add(copy);
        }
        return result;
    }

    private Object saveNotificationSetting(Call c) {
        Map<String, Object> body = c.json();
        Map<String, Object> item = require(find(maps(data.get("NotificationSubscriptions")), "Id", lng(body.get("Id"))), "Subscription");
        String key = str(lng(item.get("Id")));
        if (body.get("NotificationService") != null) {
            long serviceId = lng(map(body.get("NotificationService")).get("Id"));
            if (maps(item.get("Services")).stream().noneMatch(s -> lng(map(s.get("NotificationService")).get("Id")) == serviceId)) {
                throw new ApiError(404, -1, "Notification service not found");
            }
            key += ":" + serviceId;
        } else {
            // the group's switch sets its services too, as the app shows them
            for (Map<String, Object> service : maps(item.get("Services"))) {
                mapOf(c.user, "NotificationSettings").put(key + ":" + lng(map(service.get("NotificationService")).get("Id")),
                        Boolean.TRUE.equals(body.get("Enabled")));
            }
        }
        mapOf(c.user, "NotificationSettings").put(key, Boolean.TRUE.equals(body.get("Enabled")));
        return ok();
    }

    private Object subscribeDevice(Call c) {
        Map<String, Object> body = c.json();
        if (isBlank(body.get("TokenId"))) throw new ApiError(400, -10, "The device token is missing");
        List<Map<String, Object>> devices = listOf(c.user, "DeviceTokens");
        devices.removeIf(d -> body.get("TokenId").equals(d.get("TokenId")));
        long id = newId();
        devices.add(obj("Id", id, "NotificationServiceId", body.get("NotificationServiceId"), "TokenId", body.get("TokenId")));
        return ok(id);
    }

    private Object unsubscribeDevice(Call c) {
        Object token = c.json().get("TokenId");
        listOf(c.user, "DeviceTokens").removeIf(d -> d.get("TokenId").equals(token));
        return ok();
    }

    // ---------------------------------------------------------------- vehicles

    private static Map<String, Object> vehicleSummary(Map<String, Object> vehicle) {
        Map<String, Object> version = map(vehicle.get("Version"));
        return obj("Id", vehicle.get("Id"), "VehicleBrand", version.get("VehicleBrand"), "VehicleModel", version.get("VehicleModel"),
                "IsDefaultVehicle", Boolean.TRUE.equals(vehicle.get("IsDefaultVehicle")));
    }

    private Object userVehicle(Call c) {
        Map<String, Object> vehicle = require(find(listOf(c.user, "Vehicles"), "Id", c.pathId(1)), "Vehicle");
        return obj("Id", vehicle.get("Id"), "Version", vehicle.get("Version"),
                "IsDefaultVehicle", Boolean.TRUE.equals(vehicle.get("IsDefaultVehicle")));
    }

    private Object upsertVehicle(Call c) {
        Map<String, Object> body = c.json();
        if (!(body.get("Version") instanceof Map<?, ?> version) || !(version.get("VehicleBrand") instanceof Map<?, ?>)
                || !(version.get("VehicleModel") instanceof Map<?, ?>)) {
            throw new ApiError(400, -10, "The vehicle version is missing");
        }
        List<Map<String, Object>> vehicles = listOf(c.user, "Vehicles");
        Map<String, Object> vehicle = body.get("Id") == null ? null : find(vehicles, "Id", lng(body.get("Id")));
        if (vehicle == null) {
            vehicle = obj("Id", newId());
            vehicles.add(vehicle);
        }
        boolean isDefault = !Boolean.FALSE.equals(body.get("IsDefaultVehicle"));
        if (isDefault) vehicles.forEach(v -> v.put("IsDefaultVehicle", false));
        vehicle.put("Version", body.get("Version"));
        vehicle.put("IsDefaultVehicle", isDefault);
        return ok(lng(vehicle.get("Id")));
    }

    private Object deleteVehicle(Call c) {
        listOf(c.user, "Vehicles").remove(require(find(listOf(c.user, "Vehicles"), "Id", c.pathId(1)), "Vehicle"));
        return ok(c.pathId(1));
    }

    // ---------------------------------------------------------------- help desk

    private List<Map<String, Object>> userTickets(Map<String, Object> user) {
        return maps(data.get("Tickets")).stream().filter(t -> lng(t.get("UserId")) == lng(user.get("Id")))
                .collect(Collectors.toList());
    }

    private Map<String, Object> userTicket(Map<String, Object> user, long id) {
        return require(find(userTickets(user), "Id", id), "Request");
    }

    private Map<String, Object> ticketStatus(Map<String, Object> ticket) {
        return obj("Id", ticket.get("StatusId"), "Title", map(data.get("TicketStatusTitles")).get(str(lng(ticket.get("StatusId")))));
    }

    private Map<String, Object> category(Map<String, Object> ticket) {
        return require(find(maps(data.get("HelpDeskCategories")), "Id", lng(ticket.get("CategoryId"))), "Category");
    }

    private Object tickets(Call c) {
        List<Map<String, Object>> tickets = userTickets(c.user).stream()
                .sorted(Comparator.comparing((Map<String, Object> t) -> instant(lastStep(t).get("Time"))).reversed())
                .map(t -> {
                    List<Map<String, Object>> steps = maps(t.get("Steps"));
                    Map<String, Object> location = t.get("LocationId") == null ? null : find(maps(data.get("Locations")), "Id", lng(t.get("LocationId")));
                    Map<String, Object> session = t.get("SessionId") == null ? null : find(maps(data.get("Sessions")), "Id", lng(t.get("SessionId")));
                    return obj("Id", t.get("Id"), "Message", steps.get(0).get("Message"), "LastStepMessage", lastStep(t).get("Message"),
                            "Operator", data.get("HelpDeskOperator"), "InsertedTime", steps.get(0).get("Time"),
                            "LastStepInsertedTime", lastStep(t).get("Time"), "Status", ticketStatus(t),
                            "Category", obj("Id", category(t).get("Id"), "Title", category(t).get("Title")),
                            "Location", location == null ? null : obj("FriendlyName", Objects.toString(location.get("FriendlyName"), ""),
                                    "Address", location.get("Address")),
                            "ChargingSession", session == null ? null : obj("Id", session.get("Id"), "ChargingFrom", session.get("ChargingFrom")));
                }).collect(Collectors.toList());
        return page(tickets, c.qLong("pageSize"), c.qLong("pageNumber"));
    }

    private static Map<String, Object> lastStep(Map<String, Object> ticket) {
        List<Map<String, Object>> steps = maps(ticket.get("Steps"));
        return steps.get(steps.size() - 1);
    }

    private Object ticketDetails(Map<String, Object> ticket) {
        Map<String, Object> category = category(ticket);
        Map<String, Object> subcategory = ticket.get("SubcategoryId") == null ? null
                : find(maps(category.get("Types")), "Id", lng(ticket.get("SubcategoryId")));
        Map<String, Object> location = ticket.get("LocationId") == null ? null : find(maps(data.get("Locations")), "Id", lng(ticket.get("LocationId")));
        Map<String, Object> session = ticket.get("SessionId") == null ? null : find(maps(data.get("Sessions")), "Id", lng(ticket.get("SessionId")));
        Map<String, Object> user = find(users(), "Id", lng(ticket.get("UserId")));
        String operator = str(map(data.get("HelpDeskOperator")).get("Title"));
        return obj("Id", ticket.get("Id"), "Status", ticketStatus(ticket),
                "Category", obj("Id", category.get("Id"), "Title", category.get("Title")), "Subcategory", subcategory,
                "Steps", maps(ticket.get("Steps")).stream().map(step -> obj("Id", step.get("Id"), "Message", step.get("Message"),
                        "UserReply", step.get("UserReply"),
                        "Inserted", obj("OperatorName", Boolean.TRUE.equals(step.get("UserReply")) ? fullName(user) : operator,
                                "Time", step.get("Time")),
                        "Files", step.get("Files"))).collect(Collectors.toList()),
                "Location", location == null ? null : obj("Id", location.get("Id"),
                        "FriendlyName", Objects.toString(location.get("FriendlyName"), ""), "FriendlyCode", location.get("FriendlyCode"),
                        "Address", location.get("Address")),
                "ChargingSession", session == null ? null : obj("Id", session.get("Id"), "Number", session.get("Number"),
                        "Year", session.get("Year"), "Date", session.get("ChargingFrom")));
    }

    private Object addTicket(Call c) {
        Map<String, Object> body = c.json();
        if (isBlank(body.get("Message"))) throw new ApiError(400, -10, "The message is empty");
        Map<String, Object> category = require(find(maps(data.get("HelpDeskCategories")), "Id",
                lng(map(body.get("Category")).get("Id"))), "Category");
        Object subcategory = body.get("Subcategory") == null ? null : map(body.get("Subcategory")).get("Id");
        if (subcategory != null && find(maps(category.get("Types")), "Id", lng(subcategory)) == null) {
            throw new ApiError(404, -1, "Subcategory not found");
        }
        Object locationId = body.get("Location") == null ? null : map(body.get("Location")).get("Id");
        Object sessionId = body.get("ChargingSession") == null ? null : map(body.get("ChargingSession")).get("Id");
        if (sessionId != null) userSession(c, lng(sessionId));
        if (body.get("Connector") != null && locationId == null) {
            locationId = place(lng(map(body.get("Connector")).get("Id"))).location().get("Id");
        }
        long id = newId();
        maps(data.get("Tickets")).add(obj("Id", id, "UserId", c.userId(), "CategoryId", category.get("Id"),
                "SubcategoryId", subcategory, "LocationId", locationId, "SessionId", sessionId, "StatusId", 1,
                "Steps", new ArrayList<>(List.of(obj("Id", 1, "Message", body.get("Message"), "UserReply", true,
                        "Time", iso(Instant.now()), "Files", List.of())))));
        return ok(id);
    }

    private Object ticketSeen(Call c) {
        Map<String, Object> ticket = userTicket(c.user, lng(c.json().get("Id")));
        if (lng(ticket.get("StatusId")) == 3) ticket.put("StatusId", 7);
        return ok();
    }

    private Object addTicketStep(Call c) {
        Map<String, Object> body = c.json();
        Map<String, Object> ticket = userTicket(c.user, lng(body.get("UserRequestId")));
        List<Map<String, Object>> attached = new ArrayList<>();
        for (Map<String, Object> file : body.get("Files") == null ? List.<Map<String, Object>>of() : maps(body.get("Files"))) {
            String name = str(lng(file.get("TmpFileId")));
            if (!files.containsKey(name)) throw new ApiError(404, -1, "Uploaded file " + name + " not found");
            attached.add(obj("ImageUrl", c.base + "api/files/" + name, "Filename", file.get("Filename"),
                    "FileExtension", file.get("FileExtension")));
        }
        if (isBlank(body.get("Message")) && attached.isEmpty()) throw new ApiError(400, -10, "The message is empty");
        List<Map<String, Object>> steps = maps(ticket.get("Steps"));
        long stepId = steps.stream().mapToLong(s -> lng(s.get("Id"))).max().orElse(0) + 1;
        steps.add(obj("Id", stepId, "Message", Objects.toString(body.get("Message"), ""), "UserReply", true,
                "Time", iso(Instant.now()), "Files", attached));
        ticket.put("StatusId", 4);
        return ok(stepId);
    }

    private Object uploadFile(Call c) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(c.contentType == null ? "" : c.contentType);
        if (!boundary.find()) throw new ApiError(400, -10, "A multipart body is expected");
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(c.body, delimiter, 0);
        int headersEnd = start < 0 ? -1 : indexOf(c.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int end = headersEnd < 0 ? -1 : indexOf(c.body, ("\r\n--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1), headersEnd + 4);
        if (end < 0) throw new ApiError(400, -10, "The multipart body has no file part");
        String headers = new String(c.body, start, headersEnd - start, StandardCharsets.UTF_8);
        Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
        Matcher type = Pattern.compile("(?i)Content-Type:\\s*(\\S+)").matcher(headers);
        long id = newId();
        files.put(String.valueOf(id), new StoredFile(filename.find() ? filename.group(1) : String.valueOf(id),
                type.find() ? type.group(1) : "application/octet-stream", Arrays.copyOfRange(c.body, headersEnd + 4, end)));
        return ok(id);
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (haystack[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- coupons

    /** Unused, unexpired coupons of the user; with a connector, only those valid at its location. */
    private List<Map<String, Object>> usableCoupons(Map<String, Object> user, Place place) {
        Instant now = Instant.now();
        return listOf(user, "Coupons").stream().filter(coupon -> {
            Map<String, Object> type = couponType(coupon);
            if (type == null || Boolean.TRUE.equals(coupon.get("Used"))) return false;
            if (coupon.get("ExpiresAt") != null && instant(coupon.get("ExpiresAt")).isBefore(now)) return false;
            List<Object> locations = type.get("LocationIds") == null ? List.of() : list(type.get("LocationIds"));
            return place == null || locations.isEmpty() || locations.stream().anyMatch(id -> lng(id) == lng(place.location().get("Id")));
        }).collect(Collectors.toList());
    }

    private Object coupons(Call c) {
        Place place = c.qLong("connectorId") == null ? null : place(c.qLong("connectorId"));
        List<Map<String, Object>> coupons = usableCoupons(c.user, place).stream().map(coupon -> {
            Map<String, Object> type = couponType(coupon);
            return obj("Id", coupon.get("Id"), "ExpiresAt", coupon.get("ExpiresAt"), "Type", obj("Id", type.get("Id"),
                    "Title", type.get("Title"), "Link", type.get("Link"), "Description", type.get("Description"),
                    "Image", Objects.toString(type.get("Image"), "")));
        }).collect(Collectors.toList());
        return page(coupons, c.qLong("pageSize"), c.qLong("pageNumber"));
    }

    private Object addCoupon(Call c) {
        Map<String, Object> body = c.json();
        String code = body.get("Type") instanceof Map<?, ?> type && type.get("Code") != null ? type.get("Code").toString().trim() : "";
        Map<String, Object> type = maps(data.get("CouponTypes")).stream().filter(t -> code.equalsIgnoreCase(str(t.get("Code"))))
                .findFirst().orElseThrow(() -> new ApiError(400, -23, "Unknown coupon code"));
        if (listOf(c.user, "Coupons").stream().anyMatch(k -> lng(k.get("TypeId")) == lng(type.get("Id")))) {
            throw new ApiError(400, -23, "This coupon has already been added");
        }
        long id = newId();
        listOf(c.user, "Coupons").add(obj("Id", id, "TypeId", type.get("Id"), "Used", false,
                "ExpiresAt", type.get("ValidDays") == null ? null : iso(Instant.now().plus(lng(type.get("ValidDays")), ChronoUnit.DAYS))));
        return ok(id);
    }

    private Object deleteCoupon(Call c) {
        listOf(c.user, "Coupons").remove(require(find(listOf(c.user, "Coupons"), "Id", c.pathId(1)), "Coupon"));
        return ok(c.pathId(1));
    }

    // ---------------------------------------------------------------- payments

    private Map<String, Object> provider(Object id) {
        Map<String, Object> provider = isBlank(id) ? null : find(maps(data.get("PaymentProviders")), "Id", lng(id));
        if (provider == null) throw new ApiError(400, -40, "Unknown payment provider " + id);
        return provider;
    }

    private Map<String, Object> userPreauthorization(Map<String, Object> user, Long id) {
        Map<String, Object> preauthorization = id == null ? null : find(preauthorizations, "Id", id);
        return preauthorization != null && lng(preauthorization.get("UserId")) == lng(user.get("Id")) ? preauthorization : null;
    }

    private double preauthorizationAmount(Place place) {
        Map<String, Object> funds = map(data.get("PreauthorizationFunds"));
        long chargingType = lng(map(connectorType(lng(place.connector().get("TypeId"))).get("ChargingType")).get("Id"));
        return dbl(funds.get(chargingType == 2 ? "DC" : "AC"));
    }

    private Object prerequisites(Call c) {
        provider(c.q("paymentProviderType"));
        Long connectorId = c.qLong("connectorId");
        Place place = connectorId == null ? null : place(connectorId);
        boolean charging = place != null && (c.qLong("purchaseTypeId") == null || c.qLong("purchaseTypeId") == 1);
        Map<String, Object> existing = place == null ? null : preauthorizations.stream()
                .filter(p -> lng(p.get("UserId")) == c.userId() && lng(p.get("ConnectorId")) == place.id()
                        && Boolean.TRUE.equals(p.get("Paid")) && !Boolean.TRUE.equals(p.get("Used")))
                .findFirst().orElse(null);
        Map<String, Object> profile = profile(c.user);
        Map<String, Object> address = mapOf(profile, "Address");
        // a Braintree client token naming this stand-in as its configuration server
        String clientToken = Base64.getEncoder().encodeToString(gson.toJson(obj("version", 2, "authorizationFingerprint",
                "stand-in", "configUrl", c.base + "client_api/v1/configuration")).getBytes(StandardCharsets.UTF_8));
        return obj("ClientToken", clientToken, "Amount", charging ? preauthorizationAmount(place) : 0.0,
                "FirstName", Objects.toString(profile.get("FirstName"), ""), "LastName", Objects.toString(profile.get("LastName"), ""),
                "Phone", Objects.toString(profile.get("GSMNumber"), ""), "Email", Objects.toString(profile.get("Email"), ""),
                "CountryCode", "", "CityName", Objects.toString(address.get("Locality"), ""),
                "PostNumber", Objects.toString(address.get("PostalCode"), ""), "StreetName", Objects.toString(address.get("Street"), ""),
                "HouseNumber", Objects.toString(address.get("Number"), ""), "Secure3DEnabled", false, "IsProduction", false,
                "ExistingPreauthorizationId", existing == null ? null : existing.get("Id"), "PublicKey", "");
    }

    private Object preauthorize(Call c) {
        Map<String, Object> body = c.json();
        provider(body.get("PaymentProviderType"));
        if (body.get("PayInMethodId") != null) {
            Map<String, Object> card = require(find(listOf(c.user, "PaymentCards"), "PayInMethodId", lng(body.get("PayInMethodId"))), "Card");
            if (Boolean.TRUE.equals(card.get("IsExpired"))) throw new ApiError(400, -41, "The card has expired");
        } else if (isBlank(body.get("PayInNonce"))) {
            throw new ApiError(400, -41, "No card or payment nonce was given");
        }
        Place place = body.get("ConnectorId") == null ? null : place(lng(body.get("ConnectorId")));
        boolean paid = BackendStandIn.paymentsPaid();
        long id = newId();
        preauthorizations.add(obj("Id", id, "UserId", c.userId(), "ConnectorId", place == null ? null : place.id(),
                "Amount", body.get("Amount") != null ? dbl(body.get("Amount")) : place == null ? 0 : preauthorizationAmount(place),
                "Paid", paid, "Used", false));
        return obj("PreauthorizationId", id, "ProviderPreauthorizationId", "PA" + id,
                "PurchaseStatus", obj("Status", paid ? 3 : 4),
                "ResultMessage", paid ? "Authorised" : "The payment provider did not authorise the payment",
                "SecureModeUrl", "", "EditingResult", obj("ResultCode", 1, "IsSuccessful", true));
    }

    private Object confirmPreauthorization(Call c) {
        Map<String, Object> preauthorization = require(userPreauthorization(c.user, lng(c.json().get("PreauthorizationId"))), "Preauthorization");
        if (!Boolean.TRUE.equals(preauthorization.get("Paid"))) throw new ApiError(400, -22, "The preauthorization is not paid");
        return 3;
    }

    private Object updatePreauthorization(Call c) {
        Map<String, Object> body = c.json();
        Map<String, Object> preauthorization = require(userPreauthorization(c.user, lng(body.get("PreauthorizationId"))), "Preauthorization");
        preauthorization.put("Paid", Boolean.TRUE.equals(body.get("IsAuthorized")) && BackendStandIn.paymentsPaid());
        return ok();
    }

    private static Object preauthorizationStatus(Map<String, Object> preauthorization) {
        return Boolean.TRUE.equals(preauthorization.get("Paid")) ? 3 : 4;
    }

    private Object purchase(Call c) {
        Map<String, Object> body = c.json();
        provider(body.get("PaymentProviderType"));
        if (body.get("PayInMethodId") != null) {
            require(find(listOf(c.user, "PaymentCards"), "PayInMethodId", lng(body.get("PayInMethodId"))), "Card");
        } else if (isBlank(body.get("PayInNonce"))) {
            throw new ApiError(400, -41, "No card or payment nonce was given");
        }
        long type = body.get("Type") == null ? 1 : lng(body.get("Type"));
        Map<String, Object> invoice = null;
        if (type == 3) invoice = require(find(userInvoices(c.user), "InvoiceId", lng(body.get("InvoiceId"))), "Invoice");
        double amount = invoice != null ? dbl(invoice.get("TotalAmountWithTax")) : dbl(body.get("Amount"));
        boolean paid = BackendStandIn.paymentsPaid();
        // a declined invoice payment is refused, not answered as a purchase
        if (invoice != null && !paid) throw new ApiError(400, -43, "The payment provider did not take the payment");
        long id = newId();
        purchases.add(obj("Id", id, "UserId", c.userId(), "Type", type, "Amount", amount, "Paid", paid));
        if (paid && invoice != null) {
            invoice.put("Paid", true);
            invoice.put("PaidTime", iso(Instant.now()));
            invoice.put("PaidAmount", amount);
            invoice.put("RepaymentEnabled", false);
        }
        if (paid && type == 2) {
            c.user.put("PrepayBalance", round(dbl(c.user.get("PrepayBalance")) + amount, 2));
            c.user.put("PrepayLastIncrease", iso(Instant.now()));
        }
        return obj("PurchaseId", id, "ProviderPurchaseId", "PU" + id, "PurchaseStatus", obj("Status", paid ? 4 : 2),
                "ResultMessage", paid ? "Paid" : "The payment provider did not take the payment",
                "SecureModeUrl", "", "EditingResult", obj("ResultCode", 1, "ErrorDescription", paid ? null : "The payment was declined", "IsSuccessful", paid));
    }

    private Object purchaseStatus(Call c) {
        Map<String, Object> purchase = find(purchases, "Id", lng(c.q("purchaseId").replaceFirst("^PU", "")));
        if (purchase == null || lng(purchase.get("UserId")) != c.userId()) throw new ApiError(404, -1, "Purchase not found");
        return Boolean.TRUE.equals(purchase.get("Paid")) ? 4 : 2;
    }

    private Object cards(Map<String, Object> user, Long providerType) {
        return listOf(user, "PaymentCards").stream()
                .filter(card -> providerType == null || lng(card.get("PaymentProviderType")) == providerType)
                .collect(Collectors.toList());
    }

    /** The page takes the payment from localStorage "payuru" when the app calls storageReady(); it takes no card, so no token comes back. */
    private Object payuRussiaPage(Call c) {
        return htmlPage("PayU", "<script>function storageReady() { var p = JSON.parse(localStorage.getItem('payuru'));"
                + " document.getElementById('amount').textContent = p.Amount + ' ' + p.Currency; }</script>",
                "<p id=\"amount\"></p><p>No card is taken here: the payment is not made.</p>");
    }

    /** The provider's card form; it takes no card, so no card is made. */
    private Object cardFormPage(Call c) {
        return htmlPage(str(provider(c.pathId(1)).get("Title")), "", "<p>No card is taken here: no card is made.</p>");
    }

    private String cardFormUrl(Call c, Object providerId) {
        return c.base + "cardForm/" + provider(providerId).get("Id") + "?merchantId=stand-in&token=T" + c.userId();
    }

    private Object addCard(Call c) {
        Map<String, Object> provider = provider(c.q("paymentProviderType"));
        // without a card nonce (Cardcom) the card is entered on the provider's card form; none is made here
        if (isBlank(c.q("nonce"))) return obj("PayInMethodId", newId(), "SourceUrl", cardFormUrl(c, provider.get("Id")));
        if (!BackendStandIn.paymentsPaid()) throw new ApiError(400, -42, "The payment provider did not verify the card");
        List<Map<String, Object>> cards = listOf(c.user, "PaymentCards");
        long id = newId();
        ZonedDateTime expires = ZonedDateTime.now(ZONE).plusYears(3);
        cards.add(obj("PayInMethodId", id, "Alias", "Card " + id, "InsertedTime", iso(Instant.now()),
                "PayInMethodProviderId", c.q("nonce"), "PayInMethodType", 1, "PayInMethodTypeTitle", "Card",
                "PayInMethodValidity", 2, "PaymentProviderCode", str(provider.get("Title")).toUpperCase(),
                "PaymentProviderType", provider.get("Id"), "ExpirationDate", iso(expires.toInstant()),
                "UserPayerId", profile(c.user).get("PayerId"), "IsDefault", cards.isEmpty(), "IsExpired", false,
                "CanBeDeleted", true, "ValidThru", expires.format(DateTimeFormatter.ofPattern("MM/yy"))));
        return obj("PayInMethodId", id);
    }

    private Object verifyCard(Call c) {
        boolean paid = BackendStandIn.paymentsPaid();
        return obj("Data", obj("ExecutionTime", iso(Instant.now()), "TransactionId", Objects.toString(c.json().get("transactionId"), "")),
                "IsSuccess", paid, "Message", paid ? "Verified" : "The payment provider did not verify the card",
                "StatusCode", paid ? "200" : "402");
    }

    private Object setDefaultCard(Call c) {
        List<Map<String, Object>> cards = listOf(c.user, "PaymentCards");
        Map<String, Object> card = require(find(cards, "PayInMethodId", c.pathId(1)), "Card");
        cards.forEach(other -> other.put("IsDefault", other == card));
        return ok();
    }

    private Object deleteCard(Call c) {
        List<Map<String, Object>> cards = listOf(c.user, "PaymentCards");
        cards.remove(require(find(cards, "PayInMethodId", c.pathId(1)), "Card"));
        return obj("ResultCode", 1, "Id", c.pathId(1), "IsSuccessful", true);
    }
}
