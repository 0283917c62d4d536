/*
 * A stand-in for the app's backend, for tests and the launcher: the in-memory state behind it (accounts,
 * tokens, each user's stored data) and the catalogue read from seed.json (programs, workouts, lives,
 * mindfulness, contents, products and price lists). The seed names its media by path ("/media/ex-1.mp4"); each
 * such path is read as a URL of the stand-in itself, which serves those files (BackendStandIn's GET /media/<name>).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendState {

    static final Gson GSON = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One account and everything its requests stored. */
    public static final class User {
        final int id;
        final String email;
        final String salt;
        final String passwordHash;
        String name;
        String sex;
        String birthDate;
        final String created = dateTime(new Date());
        public final Map<String, Object> onboarding = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> weights = new HashMap<>();             // date -> {date, unit, value}
        final Map<String, List<Map<String, Object>>> hydration = new HashMap<>();     // date -> portions
        final List<String> portionDays = new ArrayList<>();                           // day of each added portion, in order
        final Map<String, String> valtaRiaSettings = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> cycles = new LinkedHashMap<>();
        boolean pushEnabled;
        List<Map<String, Object>> pushAvailable = new ArrayList<>();
        Map<String, Object> programConfig;                          // programId, startDate, workoutDaysOfWeek (weekday bitmask), intensity
        final List<Map<String, Object>> workoutsDone = new ArrayList<>();             // workoutId, programId, workoutDate, doneAt, skipped
        public final Map<Integer, Map<String, Object>> playback = new HashMap<>();
        final Map<Integer, String> achievementsSeen = new HashMap<>();
        final Map<Integer, String> achievementsAchieved = new HashMap<>();                // id -> when first found achieved
        final List<Object> restrictionsAccepted = new ArrayList<>();
        final List<Map<String, Object>> surveyResponses = new ArrayList<>();
        final List<Map<String, Object>> feedback = new ArrayList<>();
        public final Map<String, String> devices = new LinkedHashMap<>();
        final Map<String, String> advertising = new LinkedHashMap<>();
        public final List<Map<String, Object>> purchaseReports = new ArrayList<>();
        final List<Map<String, Object>> subscriptions = new ArrayList<>();            // only a test's own grantSubscription sets one
        final Set<String> passes = new LinkedHashSet<>();                              // resources given by giveAccess (live, valtaRia)

        User(int id, String email, String password, String name) {
            this.id = id;
            this.email = email;
            this.salt = token();
            this.passwordHash = hash(salt, password);
            this.name = name;
        }

        boolean checkPassword(String password) {
            return password != null && MessageDigest.isEqual(hash(salt, password).getBytes(), passwordHash.getBytes());
        }
    }

    final Map<String, Object> seed;
    private final Map<String, User> usersByEmail = new ConcurrentHashMap<>();
    private final Map<String, User> usersByOauth = new ConcurrentHashMap<>();     // "google:<token>" -> user
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    final List<String> passwordReminders = new ArrayList<>();
    private int nextUserId = 1;

    /** baseUrl: the stand-in's own address, which the seed's media paths are resolved against. */
    public BackendState(String baseUrl) {
        try (Reader in = new InputStreamReader(BackendState.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            String json = new java.io.BufferedReader(in).lines().collect(java.util.stream.Collectors.joining("\n"));
            seed = GSON.fromJson(json.replace("\"/media/", "\"" + baseUrl + "/media/"), new TypeToken<Map<String, Object>>() { }.getType());
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json is missing or broken", e);
        }
    }

    // --- accounts and tokens ---

    /** Registers an email account; null when the email is taken. */
    public synchronized User register(String email, String password, String name, boolean female) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        if (usersByEmail.containsKey(key)) return null;
        User user = new User(nextUserId++, key, password, name);
        user.sex = female ? "female" : "male";
        usersByEmail.put(key, user);
        return user;
    }

    /** The user whose email and password match, or null. */
    public User login(String email, String password) {
        User user = email == null ? null : usersByEmail.get(email.trim().toLowerCase(Locale.ROOT));
        return user != null && user.checkPassword(password) ? user : null;
    }

    /** A user signing in through a provider (google, facebook, huawei) is known by the provider's token. */
    public synchronized User oauth(String provider, String providerToken, boolean create) {
        String key = provider + ":" + providerToken;
        User user = usersByOauth.get(key);
        if (user == null && create) {
            user = new User(nextUserId++, provider + "-" + nextUserId + "@users.invalid", token(), null);
            usersByOauth.put(key, user);
        }
        return user;
    }

    public String issueToken(User user) {
        String token = token();
        usersByToken.put(token, user);
        return token;
    }

    public User userForToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    public User userByEmail(String email) {
        return email == null ? null : usersByEmail.get(email.trim().toLowerCase(Locale.ROOT));
    }

    /**
     * Test-only: the user holds an active subscription of a store (AppStore, GooglePlay, Huawei, Stripe), as after a
     * purchase the store confirmed; no request of the app can make one. Its paid access runs to the renewal day.
     */
    public synchronized Map<String, Object> grantSubscription(User user, String operator, boolean diet, boolean workouts,
                                                              LocalDate renewalDate, boolean trial) {
        Map<String, Object> subscription = new LinkedHashMap<>();
        subscription.put("id", 100 + user.subscriptions.size() + 1);
        subscription.put("operator", operator);
        subscription.put("givesAccessToDiet", diet);
        subscription.put("givesAccessToVideoWorkouts", workouts);
        subscription.put("renewalDate", renewalDate.toString());
        subscription.put("isTrial", trial);
        subscription.put("isCanceled", false);
        user.subscriptions.add(subscription);
        return subscription;
    }

    /**
     * For tests only (the stand-in verifies no purchase): gives the user a pass to each resource (the schema's
     * ResourceEnum: live, valtaRia), as a paid plan would.
     */
    public synchronized void giveAccess(User user, String... resources) {
        user.passes.addAll(List.of(resources));
    }

    /** Test-only: the user has joined a program, as POST /user/video-workout/program stores it; returns what it stored. */
    public synchronized Map<String, Object> joinProgram(User user, long programId, LocalDate startDate, int workoutDaysOfWeek) {
        user.programConfig = new LinkedHashMap<>(Map.of("programId", programId, "startDate", startDate.toString(),
                "workoutDaysOfWeek", workoutDaysOfWeek, "intensity", "medium"));
        return user.programConfig;
    }

    /** What the user's active program stores (programId, startDate, workoutDaysOfWeek, intensity), or null. */
    public synchronized Map<String, Object> programConfig(User user) {
        return user.programConfig;
    }

    /** The fasting cycles the user's app saved (SaveValtaRiaCycle), each as it stored it, by identifier. */
    public synchronized Map<String, Map<String, Object>> cycles(User user) {
        return new LinkedHashMap<>(user.cycles);
    }

    // --- catalogue ---

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) {
        Object value = seed.get(key);
        return value == null ? List.of() : (List<Map<String, Object>>) value;
    }

    Map<String, Object> byId(String key, Object id) {
        if (id == null) return null;
        for (Map<String, Object> item : list(key)) {
            if (((Number) item.get("id")).intValue() == ((Number) id).intValue()) return item;
        }
        return null;
    }

    /**
     * The dates of the active program's workouts, one after another from the start date on the weekdays set in
     * workoutDaysOfWeek (the app's bitmask: bit 0 Monday ... bit 6 Sunday).
     */
    List<LocalDate> schedule(User user) {
        List<LocalDate> days = new ArrayList<>();
        if (user == null || user.programConfig == null) return days;
        Map<String, Object> program = byId("programs", user.programConfig.get("programId"));
        int weekdays = ((Number) user.programConfig.get("workoutDaysOfWeek")).intValue() & 0x7f;
        int count = ((List<?>) program.get("workoutIds")).size();
        for (LocalDate day = LocalDate.parse((String) user.programConfig.get("startDate")); weekdays != 0 && days.size() < count;
                day = day.plusDays(1)) {
            if ((weekdays & (1 << (day.getDayOfWeek().getValue() - 1))) != 0) days.add(day);
        }
        return days;
    }

    /** The active program's workout on a date, or null when none is planned then. */
    Map<String, Object> scheduledWorkout(User user, LocalDate date) {
        List<LocalDate> days = schedule(user);
        int index = days.indexOf(date);
        if (index < 0) return null;
        List<?> ids = (List<?>) byId("programs", user.programConfig.get("programId")).get("workoutIds");
        return byId("workouts", ids.get(index));
    }

    // --- helpers ---

    static String dateTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /** A stored cycle as GetValtaRiaData reads it: its DateTime fields (as the app wrote them) as UTCDateTime ("yyyy-MM-dd'T'HH:mm:ss'Z'"). */
    static Map<String, Object> utcTimes(Map<String, Object> cycle) {
        Map<String, Object> row = new LinkedHashMap<>(cycle);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (String key : List.of("startedAt", "fastingPlannedTo", "eatingPlannedTo", "fastingFinishedAt", "eatingFinishedAt")) {
            if (cycle.get(key) != null) row.put(key, utc.format(new Date(epoch(cycle.get(key)))));
        }
        return row;
    }

    /** Parses a DateTime as the app writes it ("yyyy-MM-dd'T'HH:mm:ssz"); 0 when it cannot be read. */
    static long epoch(Object value) {
        if (value == null) return 0;
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.US).parse(value.toString()).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static String token() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(digest.digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
