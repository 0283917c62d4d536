/*
 * A stand-in for the app's backend, for tests and the launcher: the resolvers that make graphql-java
 * execute the app's GraphQL documents against schema.graphqls, over BackendState. Fields without a
 * resolver here are read from the map they stand in (graphql-java's default data fetcher).
 */
package backend;

import backend.BackendState.User;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseValueException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Function;

@SuppressWarnings("unchecked")
final class BackendGraphql {

    private final BackendState state;

    BackendGraphql(BackendState state) {
        this.state = state;
    }

    GraphQL build() {
        var registry = new SchemaParser().parse(new InputStreamReader(
                BackendGraphql.class.getResourceAsStream("/backend/schema.graphqls"), StandardCharsets.UTF_8));
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("Date", v -> LocalDate.parse(v.toString()).toString()))
                .scalar(scalar("DateTime", Object::toString))
                .scalar(scalar("UTCDateTime", Object::toString))
                .scalar(scalar("UserMeasurementWeightValueType", v -> Double.parseDouble(v.toString())))
                .scalar(scalar("UserMeasurementHeightValueType", v -> Double.parseDouble(v.toString())));
        TypeResolver byTypename = env -> env.getSchema().getObjectType((String) ((Map<?, ?>) env.getObject()).get("__typename"));
        for (String type : List.of("BasicMutationResult", "OauthResult", "UserHydrationDayMutationResult", "PullNotification",
                "OnDemandWorkout", "SubscriptionStatusResult", "PriceListResult", "Scene")) {
            wiring.type(TypeRuntimeWiring.newTypeWiring(type).typeResolver(byTypename));
        }
        wiring.type(type("Query")
                .dataFetcher("me", this::requireUser)
                .dataFetcher("videoWorkout", env -> map())
                .dataFetcher("content", env -> seedMap("contents").get(env.getArgument("identifier")))
                .dataFetcher("articleFeeds", env -> state.list("articleFeeds"))
                .dataFetcher("mindfulnessBalance", env -> map("categories", state.list("mindfulnessCategories")))
                .dataFetcher("sale", env -> map())
                .dataFetcher("priceList", env -> {
                    Object list = seedMap("priceLists").get(env.getArgument("id"));
                    return list != null ? with(list, "__typename", "PriceList")
                            : map("__typename", "Error", "code", 404, "name", "not_found", "description", "No such price list");
                }));
        wiring.type(type("Mutation")
                .dataFetcher("me", this::requireUser)
                .dataFetcher("auth", env -> map())
                .dataFetcher("videoWorkout", env -> requireUser(env) == null ? null : map())
                .dataFetcher("mindfulnessBalance", env -> requireUser(env) == null ? null : map()));
        userWiring(wiring);
        meMutationWiring(wiring);
        authWiring(wiring);
        trainingWiring(wiring);
        otherWiring(wiring);
        return GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(registry, wiring.build())).build();
    }

    // --- the user ---

    private void userWiring(RuntimeWiring.Builder wiring) {
        wiring.type(type("User")
                .dataFetcher("id", env -> user(env).id)
                .dataFetcher("email", env -> user(env).email)
                .dataFetcher("name", env -> user(env).name)
                .dataFetcher("sex", env -> user(env).sex)
                .dataFetcher("birthDate", env -> user(env).birthDate)
                .dataFetcher("created", env -> user(env).created)
                .dataFetcher("locale", env -> state.seed.get("locale"))
                .dataFetcher("systemOfMeasures", env -> "lb".equals(lastWeightUnit(user(env))) ? "imperial" : "si")
                .dataFetcher("diet", env -> map("accessTo", null, "lifetimeAccess", false, "mode", user(env).onboarding.get("dietMode")))
                .dataFetcher("videoWorkout", env -> {
                    User u = user(env);
                    int[] streaks = streaks(u);
                    return map("accessTo", null, "lifetimeAccess", false, "program", activeProgram(u),
                            "currentStreak", streaks[0], "longestStreak", streaks[1], "workoutsDone", u.workoutsDone.size());
                })
                .dataFetcher("activeSubscriptions", env -> user(env).subscriptions)
                .dataFetcher("subscription", env -> {
                    // only a test's own grantSubscription gives access
                    boolean diet = false, workouts = false;
                    for (Map<String, Object> s : user(env).subscriptions) {
                        diet |= Boolean.TRUE.equals(s.get("givesAccessToDiet"));
                        workouts |= Boolean.TRUE.equals(s.get("givesAccessToVideoWorkouts"));
                    }
                    return map("accessType", "none", "hasAccess", diet, "hasWorkoutAccess", workouts);
                })
                .dataFetcher("paidAccess", env -> {
                    List<Object> access = new ArrayList<>();
                    for (Map<String, Object> s : user(env).subscriptions) {
                        if (Boolean.TRUE.equals(s.get("givesAccessToDiet"))) access.add(map("accessTo", s.get("renewalDate"), "accessType", "diet", "isLifetime", false));
                        if (Boolean.TRUE.equals(s.get("givesAccessToVideoWorkouts"))) access.add(map("accessTo", s.get("renewalDate"), "accessType", "workout", "isLifetime", false));
                    }
                    return access;
                })
                .dataFetcher("measurement", env -> map())
                .dataFetcher("goalWeight", env -> user(env).onboarding.get("goalWeight"))
                .dataFetcher("hydrationDay", env -> hydrationDay(user(env), env.getArgument("date")))
                .dataFetcher("achievements", this::achievements)
                .dataFetcher("pushSetting", env -> map("isEnabled", user(env).pushEnabled, "available", user(env).pushAvailable))
                .dataFetcher("valtaRia", env -> map())
                .dataFetcher("pullNotifications", env -> {
                    Map<String, Object> program = activeProgram(user(env));
                    List<Object> result = new ArrayList<>();
                    for (Map<String, Object> n : state.list("trainingNotifications")) {
                        boolean joined = program != null && program.get("id").equals(n.get("programId"));
                        if (program == null ? "JoinProgram".equals(n.get("__typename")) : joined) result.add(n);
                    }
                    return result;
                })
                .dataFetcher("live", env -> map())
                .dataFetcher("userPass", env -> user(env).passes.stream()
                        .filter(r -> env.getArgument("resource") == null || r.equals(env.getArgument("resource")))
                        .map(r -> map("resource", r, "rules", List.of())).toList()));
        wiring.type(type("UserMeasurement").dataFetcher("weight", env -> {
            User u = user(env);
            Map<String, Object> request = env.getArgumentOrDefault("request", Map.of());
            List<Map<String, Object>> rows = new ArrayList<>(u.weights.values());
            rows.sort(Comparator.comparing(r -> (String) r.get("date")));
            if (!"asc".equals(request.get("order"))) Collections.reverse(rows);
            if (Boolean.TRUE.equals(request.get("useStartingValue")) && u.onboarding.get("weight") != null) {
                rows = List.of((Map<String, Object>) u.onboarding.get("weight"));
            }
            Object limit = request.get("limit");
            return limit == null ? rows : rows.subList(0, Math.min(rows.size(), ((Number) limit).intValue()));
        }));
        wiring.type(type("UserVideoWorkout").dataFetcher("workoutsCalendar", this::calendar));
        wiring.type(type("ValtaRia")
                .dataFetcher("setting", env -> {
                    List<Object> settings = new ArrayList<>();
                    user(env).valtaRiaSettings.forEach((k, v) -> settings.add(map("parameter", k, "value", v)));
                    return settings;
                })
                .dataFetcher("cycles", env -> {
                    List<Map<String, Object>> rows = new ArrayList<>();
                    for (Map<String, Object> c : user(env).cycles.values()) {
                        if (!Boolean.TRUE.equals(env.getArgument("onlyActive")) || c.get("eatingFinishedAt") == null) rows.add(c);
                    }
                    rows.sort(Comparator.comparingLong((Map<String, Object> c) -> BackendState.epoch(c.get("startedAt"))).reversed());
                    int perPage = env.getArgumentOrDefault("perPage", 10), page = env.getArgumentOrDefault("page", 1);
                    int from = Math.min(rows.size(), Math.max(0, (page - 1) * perPage));
                    return map("rows", rows.subList(from, Math.min(rows.size(), from + perPage)).stream().map(BackendState::utcTimes).toList(), "rowsTotal", rows.size());
                }));
        wiring.type(type("Live").dataFetcher("link", env -> {
            Map<String, Object> live = state.byId("lives", env.getArgument("streamId"));
            if (live == null) return null;
            // a stream that is on air is joined at the stand-in's media file; only with a live pass
            boolean joinable = "streaming".equals(live.get("streamStatus")) && user(env).passes.contains("live");
            return map("url", joinable ? live.get("streamUrl") : null,
                    "status", live.get("streamStatus"));
        }));
    }

    private Map<String, Object> hydrationDay(User u, String date) {
        List<Map<String, Object>> portions = u.hydration.getOrDefault(date, List.of());
        int total = 0;
        for (Map<String, Object> p : portions) total += ((Number) ((Map<?, ?>) p.get("value")).get("value")).intValue();
        Map<String, Object> latest = u.weights.values().stream().max(Comparator.comparing(w -> (String) w.get("date"))).orElse(null);
        int goal = ((Number) state.seed.get("hydrationGoalMl")).intValue();
        if (latest != null) {   // 30 ml for each kilogram of the latest weight
            double kg = ((Number) latest.get("value")).doubleValue() * ("lb".equals(latest.get("unit")) ? 0.4536 : 1);
            goal = (int) Math.round(kg * 30);
        }
        return map("__typename", "UserHydrationDay", "key", "hydration-" + date, "date", date,
                "goal", map("unit", "ml", "value", goal), "value", map("unit", "ml", "value", total), "portions", portions);
    }

    private Object achievements(DataFetchingEnvironment env) {
        User u = user(env);
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> a : state.list("achievements")) {
            Map<String, Object> rule = (Map<String, Object>) a.get("rule");
            int have = switch ((String) rule.get("datasource")) {
                case "workouts_done" -> u.workoutsDone.size();
                case "weight_measurements" -> u.weights.size();
                case "fasting_cycles" -> u.cycles.size();
                default -> 0;
            };
            int id = ((Number) a.get("id")).intValue();
            boolean achieved = have >= Integer.parseInt((String) rule.get("expectedValue"));
            if (achieved) u.achievementsAchieved.putIfAbsent(id, BackendState.dateTime(new Date()));
            result.add(with(a, "isAchieved", achieved, "userAchievement",
                    achieved ? List.of(map("id", id, "seenAt", u.achievementsSeen.get(id), "createdAt", u.achievementsAchieved.get(id))) : List.of()));
        }
        if ("desc".equals(env.getArgument("achievedDateOrder"))) {   // achieved first
            result.sort(Comparator.comparing(a -> !(Boolean) ((Map<?, ?>) a).get("isAchieved")));
        }
        return result;
    }

    // --- mutations under me ---

    private void meMutationWiring(RuntimeWiring.Builder wiring) {
        wiring.type(type("MeMutation")
                .dataFetcher("measurementGroupSave", env -> {
                    Map<String, Object> request = env.getArgument("request");
                    Map<String, Object> weight = (Map<String, Object>) request.get("weight");
                    if (weight != null) {
                        user(env).weights.put((String) request.get("date"),
                                map("date", request.get("date"), "unit", weight.get("unit"), "value", weight.get("value")));
                    }
                    return success();
                })
                .dataFetcher("submitFeedback", env -> {
                    int rating = env.getArgument("rating");
                    if (rating < 1 || rating > 5) throw new IllegalArgumentException("rating must be 1 to 5");
                    user(env).feedback.add(map("rating", rating, "content", env.getArgument("content")));
                    return success();
                })
                .dataFetcher("saveOnboardingSettings", env -> {
                    User u = user(env);
                    int age = env.getArgument("age");
                    if (age < 1 || age > 120) throw new IllegalArgumentException("age must be 1 to 120");
                    u.onboarding.putAll(env.getArguments());
                    if (env.getArgument("sex") != null) u.sex = env.getArgument("sex");
                    u.birthDate = LocalDate.now().minusYears(age).withDayOfYear(1).toString();
                    Map<String, Object> weight = env.getArgument("weight");
                    if (weight != null) {
                        String today = LocalDate.now().toString();
                        u.onboarding.put("weight", map("date", today, "unit", weight.get("unit"), "value", weight.get("value")));
                        u.weights.putIfAbsent(today, (Map<String, Object>) u.onboarding.get("weight"));
                    }
                    return success();
                })
                .dataFetcher("savePushSetting", env -> {
                    List<Map<String, Object>> available = env.getArgumentOrDefault("available", List.of());
                    for (Map<String, Object> day : available) {
                        if (!((String) day.get("time")).matches("([01]\\d|2[0-3]):[0-5]\\d(:[0-5]\\d)?")) {
                            return invalid(422, "available", "Time must be HH:mm");
                        }
                    }
                    user(env).pushEnabled = env.getArgument("isEnabled");
                    user(env).pushAvailable = new ArrayList<>(available);
                    return success();
                })
                .dataFetcher("valtaRia", env -> map())
                .dataFetcher("saveUserSurveyResponse", env -> {
                    List<?> response = env.getArgument("response");
                    if (response.isEmpty()) return invalid(422, "response", "At least one answer is required");
                    user(env).surveyResponses.add(new LinkedHashMap<>(env.getArguments()));
                    return success();
                })
                .dataFetcher("trainingRestrictionAcceptance", env -> {
                    user(env).restrictionsAccepted.add(env.getArgument("restriction"));
                    return success();
                })
                .dataFetcher("markAchievementsAsSeen", env -> {
                    for (Object id : env.<List<?>>getArgumentOrDefault("userAchievementIds", List.of())) {
                        user(env).achievementsSeen.putIfAbsent(((Number) id).intValue(), BackendState.dateTime(new Date()));
                    }
                    return success();
                })
                .dataFetcher("hydrationDayAddPortion", env -> {
                    User u = user(env);
                    int value = env.getArgument("value");
                    double factor = switch (((String) env.getArgument("unit")).toLowerCase(Locale.ROOT)) {
                        case "ml" -> 1;
                        case "cl" -> 10;
                        case "oz" -> 29.5735;
                        default -> 0;
                    };
                    if (factor == 0) return invalid(422, "unit", "Unit must be ml, cl or oz");
                    if (value <= 0) return invalid(422, "value", "Value must be positive");
                    String date = env.getArgument("date");
                    int portionId = u.portionDays.size() + 1;
                    u.hydration.computeIfAbsent(date, d -> new ArrayList<>())
                            .add(map("id", portionId, "value", map("unit", "ml", "value", (int) Math.round(value * factor))));
                    u.portionDays.add(date);
                    return hydrationDay(u, date);
                })
                .dataFetcher("hydrationDayRemoveLastPortion", env -> {
                    User u = user(env);
                    if (u.portionDays.isEmpty()) return invalid(404, "portion", "There is no portion to remove");
                    String date = u.portionDays.remove(u.portionDays.size() - 1);
                    List<Map<String, Object>> portions = u.hydration.get(date);
                    portions.remove(portions.size() - 1);
                    return hydrationDay(u, date);
                }));
        wiring.type(type("ValtaRiaMutation")
                .dataFetcher("setting", env -> {
                    user(env).valtaRiaSettings.put(env.getArgument("parameter"), env.getArgument("value"));
                    return success();
                })
                .dataFetcher("cycle", env -> {
                    Map<String, Object> cycle = new LinkedHashMap<>(env.<Map<String, Object>>getArgument("cycle"));
                    int hours = ((Number) cycle.get("fastingHours")).intValue();
                    if (hours < 1 || hours > 72) return invalid(422, "fastingHours", "Fasting hours must be 1 to 72");
                    if (BackendState.epoch(cycle.get("startedAt")) == 0) return invalid(422, "startedAt", "Invalid start date");
                    user(env).cycles.put((String) cycle.get("identifier"), cycle);
                    return success();
                })
                .dataFetcher("removeCycle", env -> user(env).cycles.remove(env.<String>getArgument("identifier")) != null
                        ? success() : invalid(404, "identifier", "No such cycle")));
    }

    // --- sign-in through providers, password reminder ---

    private void authWiring(RuntimeWiring.Builder wiring) {
        TypeRuntimeWiring.Builder auth = type("AuthMutation");
        for (String provider : List.of("Facebook", "Google", "Huawei")) {
            for (boolean register : new boolean[] {false, true}) {
                auth.dataFetcher((register ? "registerVia" : "loginVia") + provider, env -> {
                    String token = env.getArgument("token");
                    if (token == null || token.isBlank()) return map("__typename", "OauthException", "code", 400);
                    User u = state.oauth(provider.toLowerCase(Locale.ROOT), token, register);
                    return u == null ? map("__typename", "OauthException", "code", 401)
                            : map("__typename", "OauthToken", "token", state.issueToken(u));
                });
            }
        }
        auth.dataFetcher("remindPassword", env -> {
            String email = env.getArgument("email");
            if (state.userByEmail(email) == null) return invalid(422, "email", "No account with this email");
            synchronized (state.passwordReminders) { state.passwordReminders.add(email); }
            return success();
        });
        wiring.type(auth);
    }

    // --- programs, workouts, lives ---

    private void trainingWiring(RuntimeWiring.Builder wiring) {
        wiring.type(type("VideoWorkout")
                .dataFetcher("categories", env -> state.list("categories"))
                .dataFetcher("activeProgram", env -> activeProgram(user(env)))
                .dataFetcher("programDetails", env -> state.byId("programs", env.getArgument("programId")))
                .dataFetcher("workoutDetailsById", env -> state.byId("workouts", env.getArgument("workoutId")))
                .dataFetcher("workoutDetails", env -> user(env) == null ? null
                        : state.scheduledWorkout(user(env), LocalDate.parse(env.getArgument("workoutDate"))))
                .dataFetcher("workoutDays", env -> state.schedule(user(env)).stream().map(LocalDate::toString).toList())
                .dataFetcher("onDemandExtendedWorkoutCategories", env -> {
                    List<?> types = env.getArgument("types");
                    return state.list("onDemandCategories").stream()
                            .filter(c -> types == null || types.isEmpty() || types.contains(c.get("type"))).toList();
                })
                .dataFetcher("categoryTypes", env -> state.list("categoryTypes")));
        wiring.type(type("ProgramCategory").dataFetcher("programs", env -> ids(env, "programIds", "programs")));
        wiring.type(type("Program")
                .dataFetcher("workouts", env -> ids(env, "workoutIds", "workouts"))
                .dataFetcher("assets", this::assets)
                .dataFetcher("alternativeEasierProgram", env -> state.byId("programs", source(env).get("easierProgramId")))
                .dataFetcher("alternativeHarderProgram", env -> state.byId("programs", source(env).get("harderProgramId")))
                .dataFetcher("latestProgramConfig", env -> {
                    User u = user(env);
                    return u != null && u.programConfig != null && source(env).get("id").equals(u.programConfig.get("programId"))
                            ? u.programConfig : null;
                }));
        DataFetcher<Object> exercisesCount = env -> exercises(source(env)).size();
        wiring.type(type("Workout")
                .dataFetcher("assets", this::assets)
                .dataFetcher("exercisesCount", exercisesCount)
                .dataFetcher("programTitle", env -> {
                    Map<String, Object> program = state.byId("programs", source(env).get("programId"));
                    return program == null ? null : program.get("name");
                })
                .dataFetcher("workoutDoneAt", env -> lastDone(env) == null ? null : lastDone(env).get("doneAt"))
                .dataFetcher("exercisesSkipped", env -> lastDone(env) == null ? null : lastDone(env).get("skipped")));
        wiring.type(type("WorkoutEntity").dataFetcher("exercisesCount", exercisesCount));
        wiring.type(type("OnDemandCategory").dataFetcher("workouts", env -> {
            List<Object> workouts = new ArrayList<>();
            for (Object w : ids(env, "workoutIds", "workouts")) workouts.add(with(w, "__typename", "WorkoutEntity"));
            for (Object l : ids(env, "liveIds", "lives")) workouts.add(with(l, "__typename", "LiveWorkout", "userHasAccess", false));
            return workouts;
        }));
        wiring.type(type("VideoWorkoutMutation")
                .dataFetcher("videoWorkoutMarkDone", env -> {
                    User u = user(env);
                    Map<String, Object> program = activeProgram(u);
                    if (program == null || ((Number) program.get("id")).intValue() != env.<Integer>getArgument("programId")) {
                        return invalid(422, "programId", "This program is not active");
                    }
                    Map<String, Object> workout = state.scheduledWorkout(u, LocalDate.parse(env.getArgument("workoutDate")));
                    if (workout == null) return invalid(422, "workoutDate", "No workout is planned on this date");
                    return done(u, workout, env.getArgument("programId"), env.getArgument("workoutDate"), env);
                })
                .dataFetcher("videoWorkoutMarkDoneById", env -> {
                    Map<String, Object> workout = state.byId("workouts", env.getArgument("workoutId"));
                    if (workout == null) return invalid(404, "workoutId", "No such workout");
                    return done(user(env), workout, null, env.<String>getArgument("doneAt").substring(0, 10), env);
                }));
    }

    private Object done(User u, Map<String, Object> workout, Object programId, String workoutDate, DataFetchingEnvironment env) {
        u.workoutsDone.add(map("workoutId", workout.get("id"), "programId", programId, "workoutDate", workoutDate,
                "doneAt", env.getArgument("doneAt"), "skipped", env.getArgumentOrDefault("skippedExerciseIds", List.of())));
        return success();
    }

    private Map<String, Object> lastDone(DataFetchingEnvironment env) {
        User u = user(env);
        if (u == null) return null;
        Map<String, Object> last = null;
        for (Map<String, Object> d : u.workoutsDone) if (d.get("workoutId").equals(source(env).get("id"))) last = d;
        return last;
    }

    private Object calendar(DataFetchingEnvironment env) {
        User u = user(env);
        LocalDate from = LocalDate.parse(env.getArgument("dateFrom")), to = LocalDate.parse(env.getArgument("dateTo"));
        List<Object> days = new ArrayList<>();
        for (LocalDate day : state.schedule(u)) {
            if (day.isBefore(from) || day.isAfter(to)) continue;
            Map<String, Object> workout = state.scheduledWorkout(u, day);
            boolean done = u.workoutsDone.stream().anyMatch(d -> day.toString().equals(d.get("workoutDate")) && d.get("programId") != null);
            String status = done ? "WORKOUT_COMPLETED" : day.isBefore(LocalDate.now()) ? "WORKOUT_NOT_COMPLETED" : "WORKOUT_PLANNED";
            days.add(calendarDay(day.toString(), status, activeProgram(u), workout));
        }
        for (Map<String, Object> d : u.workoutsDone) {
            LocalDate day = LocalDate.parse((String) d.get("workoutDate"));
            if (d.get("programId") == null && !day.isBefore(from) && !day.isAfter(to)) {
                days.add(calendarDay(day.toString(), "WORKOUT_COMPLETED", null, state.byId("workouts", d.get("workoutId"))));
            }
        }
        return days;
    }

    private Map<String, Object> calendarDay(String date, String status, Map<String, Object> program, Map<String, Object> workout) {
        int energy = 0;
        for (Map<String, Object> e : exercises(workout)) energy += ((Number) e.getOrDefault("energyExpenditure", 0L)).intValue();
        return map("workoutDate", date, "status", status, "program", program, "workout", workout,
                "exerciseCount", exercises(workout).size(), "workoutTime", workout.get("duration"), "energyExpenditure", energy);
    }

    /** {current, longest} runs of consecutive days with a workout done; the current run ends today or yesterday. */
    private static int[] streaks(User u) {
        TreeSet<LocalDate> days = new TreeSet<>();
        for (Map<String, Object> d : u.workoutsDone) days.add(LocalDate.parse((String) d.get("workoutDate")));
        int longest = 0, run = 0;
        LocalDate previous = null;
        for (LocalDate day : days) {
            run = previous != null && previous.plusDays(1).equals(day) ? run + 1 : 1;
            longest = Math.max(longest, run);
            previous = day;
        }
        boolean current = previous != null && !previous.isBefore(LocalDate.now().minusDays(1));
        return new int[] {current ? run : 0, longest};
    }

    // --- mindfulness, sale ---

    private void otherWiring(RuntimeWiring.Builder wiring) {
        for (String scene : List.of("BasicScene", "PodcastScene", "ArchivalStreamScene")) {
            wiring.type(type(scene).dataFetcher("playbackMetadata", env -> {
                User u = user(env);
                Map<String, Object> stored = u == null ? null : u.playback.get(((Number) source(env).get("id")).intValue());
                return stored != null ? stored : map("isPlaybackCompleted", false, "lastPlaybackPosition", 0);
            }));
        }
        wiring.type(type("MindfulnessBalanceMutation").dataFetcher("scene", env -> {
            Integer id = env.getArgument("sceneId");
            for (Map<String, Object> category : state.list("mindfulnessCategories")) {
                for (Map<String, Object> scene : (List<Map<String, Object>>) category.get("scenes")) {
                    if (id != null && ((Number) scene.get("id")).intValue() == id) return map("sceneId", id);
                }
            }
            throw new IllegalArgumentException("No such scene: " + id);
        }));
        wiring.type(type("SceneMutation").dataFetcher("updateScenePlaybackMetadata", env -> {
            int sceneId = (Integer) ((Map<?, ?>) env.getSource()).get("sceneId");
            user(env).playback.put(sceneId, map("isPlaybackCompleted", env.getArgument("isPlaybackCompleted"),
                    "lastPlaybackPosition", env.getArgument("lastPlaybackPosition")));
            return success();
        }));
        wiring.type(type("Sale")
                .dataFetcher("productVariants", env -> state.list("productVariants").stream()
                        .filter(v -> env.getArgument("tag") == null || ((List<?>) v.get("tags")).contains(env.getArgument("tag"))).toList())
                .dataFetcher("subscriptionStatus", env -> {
                    String productId = env.getArgument("productId");
                    boolean known = state.list("productVariants").stream().anyMatch(v -> productId.equals(v.get("purchaseId")));
                    // no store receipt is ever verified here, so none is consumed
                    return known ? map("__typename", "SubscriptionStatus", "isConsumed", false)
                            : map("__typename", "Error", "code", 404, "name", "product_not_found", "description", "No such product");
                })
                .dataFetcher("stripe", env -> map()));
        wiring.type(type("Stripe").dataFetcher("portalSession", env -> {
            Object id = env.getArgument("subscriptionId");
            for (Map<String, Object> s : user(env).subscriptions) {
                if (s.get("id").equals(id) && "Stripe".equals(s.get("operator"))) {
                    // the store's page for this subscription, on the host the app returns to
                    String returnUrl = env.getArgument("returnUrl");
                    return map("url", java.net.URI.create(returnUrl).resolve("/billing/portal/" + id) + "?return_url=" + returnUrl);
                }
            }
            throw new IllegalArgumentException("No subscription " + id);
        }));
    }

    // --- helpers ---

    private Object requireUser(DataFetchingEnvironment env) {
        User u = user(env);
        if (u == null) throw new IllegalStateException("Unauthorized");
        return u;
    }

    private static User user(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get("user");
    }

    private static Map<String, Object> source(DataFetchingEnvironment env) {
        return env.getSource();
    }

    private Map<String, Object> activeProgram(User u) {
        return u == null || u.programConfig == null ? null : state.byId("programs", u.programConfig.get("programId"));
    }

    private List<Map<String, Object>> ids(DataFetchingEnvironment env, String idsKey, String seedKey) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object id : (Collection<?>) source(env).getOrDefault(idsKey, List.of())) items.add(state.byId(seedKey, id));
        return items;
    }

    private Object assets(DataFetchingEnvironment env) {
        String wanted = env.getArgument("type");
        return ((List<Map<String, Object>>) source(env).getOrDefault("assets", List.of())).stream()
                .filter(a -> wanted == null || wanted.equals(a.get("type"))).toList();
    }

    private static List<Map<String, Object>> exercises(Map<String, Object> workout) {
        List<Map<String, Object>> all = new ArrayList<>();
        if (workout == null) return all;
        for (Map<String, Object> group : (List<Map<String, Object>>) workout.getOrDefault("exerciseGroups", List.of())) {
            all.addAll((List<Map<String, Object>>) group.getOrDefault("exercises", List.of()));
        }
        return all;
    }

    private String lastWeightUnit(User u) {
        return u.weights.values().stream().max(Comparator.comparing(w -> (String) w.get("date")))
                .map(w -> (String) w.get("unit")).orElse(null);
    }

    private Map<String, Object> seedMap(String key) {
        return (Map<String, Object>) state.seed.getOrDefault(key, Map.of());
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Map<String, Object> with(Object source, Object... keysAndValues) {
        Map<String, Object> copy = new LinkedHashMap<>((Map<String, Object>) source);
        copy.putAll(map(keysAndValues));
        return copy;
    }

    private static Map<String, Object> success() {
        return map("__typename", "BasicMutationSuccess", "code", 200);
    }

    private static Map<String, Object> invalid(int code, String field, String message) {
        return map("__typename", "ValidationException", "code", code, "messages", List.of(message),
                "details", List.of(map("fieldName", field, "messages", List.of(message))));
    }

    private static TypeRuntimeWiring.Builder type(String name) {
        return TypeRuntimeWiring.newTypeWiring(name);
    }

    /** A scalar the app sends and reads as a plain string or number; check turns an input into its stored form. */
    private static GraphQLScalarType scalar(String name, Function<Object, Object> check) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object value, GraphQLContext context, Locale locale) {
                return value;
            }

            @Override
            public Object parseValue(Object input, GraphQLContext context, Locale locale) {
                try {
                    return check.apply(input);
                } catch (RuntimeException e) {
                    throw new CoercingParseValueException(name + " cannot hold " + input);
                }
            }

            @Override
            public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                Object raw = input instanceof StringValue s ? s.getValue() : input instanceof IntValue i ? i.getValue()
                        : input instanceof FloatValue f ? f.getValue() : null;
                return parseValue(raw, context, locale);
            }
        }).build();
    }
}
