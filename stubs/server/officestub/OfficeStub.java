// Stands in for the registry office's web service, which is not available here: a small
// in-memory server speaking the same JSON over HTTP that the app's WebServiceCaller expects.
package officestub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class OfficeStub {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Paths that need the header "token" of a logged-in customer. */
    private static final Set<String> CUSTOMER_ONLY =
            Set.of("customer/changepassword", "crmcustomer/add", "crmcustomer/getservicetype");
    private static final String BAD_PASSWORD = "رمز عبور باید بین ۶ تا ۱۲ کاراکتر باشد";
    private static final String DISABLED = "حساب کاربری شما غیرفعال است، با دفتر تماس بگیرید";
    private static final String NOT_REGISTERED = "این شماره ثبت نشده است، لطفا ثبت نام کنید";
    private static final String WRONG_CODE = "کد فعالسازی اشتباه است";

    /** A customer account; the mobile number is also the app user name. */
    private static final class Customer {
        String id, name, mobile, password, pendingCode;
        boolean enabled = true, verified;
    }

    /** A stored service request; field names are the JSON keys of the history reply. */
    private static final class ServiceRequest {
        String id, customerId, serviceTypeId, serviceTitle, fullName, description, registerDate, registerTime;
    }

    /** Handles one call; the caller is the customer of the header "token", or null. */
    private interface Route {
        JsonObject handle(JsonObject body, Customer caller);
    }

    private final Map<String, Customer> customers = new LinkedHashMap<>(); // by mobile number
    private final List<ServiceRequest> requests = new ArrayList<>();
    private final Map<String, String> smsLog = new HashMap<>(); // last code sent per number
    private final Map<String, Customer> sessions = new HashMap<>(); // by token
    private final Map<String, Route> routes = new HashMap<>();
    private final JsonArray serviceTypes = load("service_types.json").getAsJsonArray();
    private final JsonArray links = load("links.json").getAsJsonArray();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    private OfficeStub(int port) throws IOException {
        for (JsonElement e : load("customers.json").getAsJsonArray()) {
            Customer c = GSON.fromJson(e, Customer.class);
            customers.put(c.mobile, c);
        }
        routes.put("customer/isexist", this::isExist);
        routes.put("customer/register", this::register);
        routes.put("customerforgotpassword/registeractivation", this::sendCode);
        routes.put("customerforgotpassword/forgotpasswordactivation", this::sendCode);
        routes.put("customer/activation", this::activation);
        routes.put("customer/setpassword", this::setPassword);
        routes.put("customer/forgotpassword", this::forgotPassword);
        routes.put("customer/login", this::login);
        routes.put("customer/changepassword", this::changePassword);
        routes.put("servicetype/getall", (body, caller) -> ok("", serviceTypes));
        routes.put("crmcustomer/add", this::addRequest);
        routes.put("crmcustomer/getservicetype", this::history);
        routes.put("mobileappiframe/getall", (body, caller) -> ok("", links));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::serve);
    }

    // ---- public API used by tests ----

    public static OfficeStub start(int port) throws IOException {
        OfficeStub stub = new OfficeStub(port);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String lastCode(String mobile) {
        return smsLog.get(normalize(mobile));
    }

    public synchronized String passwordOf(String mobile) {
        Customer c = customers.get(normalize(mobile));
        return c == null ? null : c.password;
    }

    public synchronized List<String> requestsOf(String mobile) {
        Customer c = customers.get(normalize(mobile));
        List<String> out = new ArrayList<>();
        for (ServiceRequest r : requests) {
            if (c != null && r.customerId.equals(c.id)) out.add(r.description);
        }
        return out;
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").toLowerCase();
            Route route = routes.get(path);
            if (route == null || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, error(404, "سرویس یافت نشد"));
                return;
            }
            JsonObject body = parseBody(ex.getRequestBody());
            JsonObject reply;
            synchronized (this) {
                Customer caller = byToken(ex.getRequestHeaders().getFirst("token"));
                reply = CUSTOMER_ONLY.contains(path) && caller == null ? null : route.handle(body, caller);
            }
            if (reply == null) {
                send(ex, 401, error(401, "لطفا دوباره وارد حساب کاربری خود شوید"));
            } else {
                send(ex, 200, reply);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, error(500, "خطای داخلی سرور"));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, JsonObject json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Reads a JSON object; a body that is JSON text inside a JSON string is unwrapped first. */
    private static JsonObject parseBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        try {
            JsonElement e = text.isEmpty() ? null : JsonParser.parseString(text);
            if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                e = JsonParser.parseString(e.getAsString());
            }
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException badJson) {
            return new JsonObject();
        }
    }

    /** The value of a key, ignoring its case (the app sends username, userName and UserName). */
    private static String field(JsonObject body, String key) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && e.getValue().isJsonPrimitive()) {
                return e.getValue().getAsString().trim();
            }
        }
        return null;
    }

    private static JsonElement load(String name) {
        InputStream in = OfficeStub.class.getResourceAsStream("/officestub/" + name);
        if (in == null) throw new IllegalStateException("missing seed data /officestub/" + name);
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- replies ----

    private static JsonObject ok(String message, JsonElement data) {
        return envelope("success", message, "200", data);
    }

    private static JsonObject fail(int code, String message) {
        return envelope("fail", message, String.valueOf(code), null);
    }

    private static JsonObject envelope(String status, String message, String code, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("code", code);
        o.add("data", data);
        return o;
    }

    /** The ExceptionModel body of a non-200 reply. */
    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        JsonArray messages = new JsonArray();
        messages.add(message);
        o.add("messages", messages);
        return o;
    }

    /** The customer as the app's ResponseLogin reads it; never the password. */
    private static JsonObject view(Customer c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("appUserName", c.mobile);
        o.addProperty("appIsEnable", c.enabled);
        o.addProperty("isDelete", false);
        return o;
    }

    /** Opens a session with a fresh token and replies with the customer, unless disabled. */
    private JsonObject signIn(Customer c, String message) {
        if (!c.enabled) return fail(101, DISABLED);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, c);
        JsonObject customer = view(c);
        customer.addProperty("token", token);
        return ok(message, customer);
    }

    // ---- state helpers ----

    /** +989.., 989.., 00989.. and 09.. forms of a number all become 09... */
    private static String normalize(String mobile) {
        return mobile == null ? null : mobile.trim().replaceFirst("^(\\+98|0098|98)(?=9\\d{9}$)", "0");
    }

    private Customer customer(JsonObject body) {
        return customers.get(normalize(field(body, "username")));
    }

    private Customer byToken(String token) {
        if (token == null) return null;
        return sessions.get(token.replaceFirst("(?i)^bearer\\s+", "").trim());
    }

    private static boolean badPassword(String password) {
        return password == null || password.length() < 6 || password.length() > 12;
    }

    // ---- routes ----

    private JsonObject isExist(JsonObject body, Customer caller) {
        Customer c = customer(body);
        if (c == null) return fail(111, NOT_REGISTERED);
        if (c.password == null) return fail(112, "رمز عبوری تعیین نشده است، شماره خود را فعال کنید");
        return ok("رمز عبور خود را وارد کنید", null);
    }

    private JsonObject register(JsonObject body, Customer caller) {
        String mobile = normalize(field(body, "username"));
        String name = field(body, "name");
        Customer c = customers.get(mobile);
        if (c != null && c.password != null) return fail(103, "این شماره قبلا ثبت نام کرده است، وارد شوید");
        if (c != null) return fail(102, "این شماره ثبت شده ولی هنوز فعال نشده است");
        if (mobile == null || !mobile.matches("09\\d{9}") || name == null || name.isEmpty()) {
            return fail(100, "نام و شماره موبایل را بدرستی وارد کنید");
        }
        c = new Customer();
        c.id = String.valueOf(customers.values().stream().mapToInt(x -> Integer.parseInt(x.id)).max().orElse(0) + 1);
        c.name = name;
        c.mobile = mobile;
        customers.put(mobile, c);
        return ok("ثبت نام انجام شد، کد فعالسازی را وارد کنید", null);
    }

    /** The SMS gateway stand-in: prints the code and remembers it as the number's last code. */
    private JsonObject sendCode(JsonObject body, Customer caller) {
        Customer c = customer(body);
        if (c == null) return fail(111, NOT_REGISTERED);
        c.pendingCode = String.format("%05d", random.nextInt(100_000));
        smsLog.put(c.mobile, c.pendingCode);
        System.out.println("code for " + c.mobile + ": " + c.pendingCode);
        return ok("کد فعالسازی برای شما پیامک شد", view(c));
    }

    /** Checks a code sent by SMS; a right code is used up. */
    private static boolean takeCode(Customer c, String code) {
        if (c.pendingCode == null || !c.pendingCode.equals(code)) return false;
        c.pendingCode = null;
        return true;
    }

    private JsonObject activation(JsonObject body, Customer caller) {
        Customer c = customer(body);
        if (c == null) return fail(111, NOT_REGISTERED);
        if (!takeCode(c, field(body, "recoveryCode"))) return fail(104, WRONG_CODE);
        c.verified = true;
        return signIn(c, "شماره موبایل شما تایید شد");
    }

    private JsonObject setPassword(JsonObject body, Customer caller) {
        Customer c = customer(body);
        if (c == null) return fail(111, NOT_REGISTERED);
        if (!c.verified) return fail(105, "ابتدا شماره موبایل خود را تایید کنید");
        String password = field(body, "password");
        if (badPassword(password)) return fail(106, BAD_PASSWORD);
        c.password = password;
        c.verified = false;
        return signIn(c, "رمز عبور شما ثبت شد");
    }

    private JsonObject forgotPassword(JsonObject body, Customer caller) {
        Customer c = customer(body);
        if (c == null) return fail(111, NOT_REGISTERED);
        String password = field(body, "newPassword");
        if (badPassword(password)) return fail(106, BAD_PASSWORD);
        if (!takeCode(c, field(body, "recoveryCode"))) return fail(104, WRONG_CODE);
        c.password = password;
        return signIn(c, "رمز عبور شما تغییر کرد");
    }

    private JsonObject login(JsonObject body, Customer caller) {
        Customer c = customer(body);
        if (c == null) return fail(111, NOT_REGISTERED);
        if (!c.enabled) return fail(101, DISABLED);
        if (c.password == null || !c.password.equals(field(body, "password"))) {
            return fail(107, "شماره موبایل یا رمز عبور اشتباه است");
        }
        return signIn(c, "خوش آمدید");
    }

    private JsonObject changePassword(JsonObject body, Customer caller) {
        if (caller.password == null || !caller.password.equals(field(body, "password"))) {
            return fail(107, "رمز عبور فعلی اشتباه است");
        }
        String password = field(body, "newPassword");
        if (badPassword(password)) return fail(106, BAD_PASSWORD);
        caller.password = password;
        return ok("رمز عبور با موفقیت تغییر کرد", null);
    }

    private JsonObject addRequest(JsonObject body, Customer caller) {
        String typeId = field(body, "serviceTypeID");
        JsonObject type = null;
        for (JsonElement e : serviceTypes) {
            if (e.getAsJsonObject().get("id").getAsString().equals(typeId)) type = e.getAsJsonObject();
        }
        if (type == null) return fail(108, "نوع خدمت انتخاب شده معتبر نیست");
        ServiceRequest r = new ServiceRequest();
        r.id = String.valueOf(requests.size() + 1);
        r.customerId = caller.id;
        r.serviceTypeId = typeId;
        r.serviceTitle = type.get("title").getAsString();
        r.fullName = caller.name;
        r.description = field(body, "description");
        r.registerDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        r.registerTime = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        requests.add(r);
        return ok("درخواست شما ثبت شد، کارشناسان دفتر با شما تماس می گیرند", null);
    }

    private JsonObject history(JsonObject body, Customer caller) {
        JsonArray list = new JsonArray();
        for (ServiceRequest r : requests) {
            if (r.customerId.equals(caller.id)) list.add(GSON.toJsonTree(r));
        }
        return list.size() == 0 ? ok("هنوز درخواستی ثبت نکرده اید", null) : ok("", list);
    }
}
