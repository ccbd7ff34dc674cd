package app.di;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.android.mediaservice.MediaPlayerService;
import com.android.runningapp.RunningApplication;
import com.android.runningapp.container.MainActivity;
import com.android.runningapp.container.MainViewModel;
import com.android.runningapp.db.TrackingDatabase;
import com.android.runningapp.service.BackgroundTrackingService;
import com.android.runningapp.shareData.ShareViewModel;
import com.android.runningapp.ui.home.HomeFragment;
import com.android.runningapp.ui.home.HomeViewModel;
import com.android.runningapp.ui.howToPlay.HowToPlayFragment;
import com.android.runningapp.ui.login.LoginFragment;
import com.android.runningapp.ui.login.LoginViewModel;
import com.android.runningapp.ui.profile.ProfileViewModel;
import com.android.runningapp.ui.quest.QuestFragment;
import com.android.runningapp.ui.quest.QuestViewModel;
import com.android.runningapp.ui.ranking.RankingFragment;
import com.android.runningapp.ui.ranking.RankingViewModel;
import com.android.runningapp.ui.setGoal.SetGoalViewModel;
import com.android.runningapp.ui.splash.SplashFragment;
import com.android.runningapp.ui.splash.SplashViewModel;
import com.android.runningapp.ui.tabBreeding.BreedingFragment;
import com.android.runningapp.ui.tabBreeding.BreedingViewModel;
import com.android.runningapp.ui.tabBreeding.pickGear.PickGearViewModel;
import com.android.runningapp.ui.tabBreeding.result.BreedResultFragment;
import com.android.runningapp.ui.tabFavorite.FavoriteFragment;
import com.android.runningapp.ui.tabFavorite.FavoriteViewModel;
import com.android.runningapp.ui.tabInventory.TabInventoryFragment;
import com.android.runningapp.ui.tabInventory.TabInventoryViewModel;
import com.android.runningapp.ui.tabInventory.filter.InventoryFilterViewModel;
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment;
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailViewModel;
import com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointFragment;
import com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointViewModel;
import com.android.runningapp.ui.tabInventory.shoeDetail.levelUp.LevelUpViewModel;
import com.android.runningapp.ui.tabInventory.shoeDetail.repair.RepairViewModel;
import com.android.runningapp.ui.tabInventory.shoePage.InventoryContainerFragment;
import com.android.runningapp.ui.tabInventory.shoePage.InventoryFragment;
import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel;
import com.android.runningapp.ui.tabProfile.TabProfileFragment;
import com.android.runningapp.ui.tabProfile.edit.EditUserInfoFragment;
import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel;
import com.android.runningapp.ui.tabProfile.userInfo.UserInfoFragment;
import com.android.runningapp.ui.tabRunning.RunningFragment;
import com.android.runningapp.ui.tabRunning.RunningViewModel;
import com.android.runningapp.ui.tabRunning.countdown.CountDownFragment;
import com.android.runningapp.ui.tabRunning.map.RunningMapFragment;
import com.android.runningapp.ui.tabRunning.result.RunningResultFragment;
import com.android.runningapp.ui.tabRunning.start.RunningStartFragment;
import com.android.runningapp.ui.tabRunning.top.RunningTopFragment;
import com.android.runningapp.ui.tabRunning.tracker.RunningTrackerFragment;
import com.android.runningapp.ui.tabZalneVik.ZalneVikViewModel;
import com.android.runningapp.ui.tabZalneVik.detail.ZalneVikDetailFragment;
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment;
import com.android.runningapp.ui.tabZalneVik.summary.LorreDexFragment;
import com.android.runningapp.ui.webview.WebViewFragment;
import com.example.core.network.ApiInterface;
import com.example.core.network.AuthApiInterface;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.ui.base.AvatarDialogFragment;
import app.breeding.hilt.BreedRepository;
import app.ui.hilt.ConfirmDialogFragment;
import dao.TrackingDao;
import app.room.migrations.MigrationsHolder;
import dialog.HiltDialogFragment;
import filter.FilterDialogFragment;
import app.gems.GemsFragment;
import generic.GenericDialogFragment;
import home.HomeRepository;
import app.network.ErrorLogInterceptor;
import app.network.TokenAuthenticator;
import app.network.UserAgentInterceptor;
import app.inventory.coroutines.InventoryRepository;
import app.ui.levelup.LevelUpDialogFragment;
import app.login.flow.LoginRepository;
import app.media.MediaConnection;
import module.ApplicationModule;
import app.music.select.SelectMusicDialog;
import app.navigation.AppNavigation;
import navigation.AppNavigationImpl;
import navigation.NavigationBinding;
import navigation.NavigationImpl;
import app.navigation.RunningNavigation;
import navigation.RunningNavigationImpl;
import network.ApiConverterFactory;
import network.AuthInterceptor;
import network.HeaderInterceptor;
import ui.breeding.pickgear.PickGearDialog;
import data.prefs.AppPreferences;
import data.prefs.PreferenceStore;
import profile.ProfileRepository;
import app.ui.callbacks.InventoryDetailRepository;
import song.SongRepository;
import songdatasource.LocalDataSource;
import app.splash.SplashRepository;
import zalnevik.ZalneVikRepository;
import app.repository.ConfigHolder;
import tracking.RemoveLogUseCase;
import app.repository.TrackingRepository;

import ek.a0_2;

import java.io.File;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.data.e0_2;
import app.data.i0_2;
import app.data.l0_2;
import app.data.o;

import app.measurement.n0_2;

import u1.p_2;

import app.login.flow.q_2;

import zi.z;

/**
 * The root component. It owns the application-level providers and hands out builders for the
 * service, activity and view scopes.
 */
public final class AppComponent extends ComponentBase {

    public final th.a_2 applicationContextModule;
    public final ApplicationModule applicationModule;
    public final AppComponent appComponent = this;
    public final MigrationsHolder databaseModule;
    public wh.a_2<Gson> _Gson_gsonProvider;
    public wh.a_2<AppPreferences> _AppPreferences_preferencesProvider;
    public wh.a_2<zi.c_2> _Cache_cacheProvider;
    public wh.a_2<z> _OkHttpClient_baseOkHttpClientProvider;
    public wh.a_2<AuthApiInterface> _AuthApiInterface_authApiProvider;
    public wh.a_2<z> _OkHttpClient_authOkHttpClientProvider;
    public wh.a_2<ApiInterface> _ApiInterface_apiInterfaceProvider;
    public wh.a_2<TrackingDatabase> _TrackingDatabase_trackingDatabaseProvider;
    public wh.a_2<TrackingDao> _TrackingDao_trackingDaoProvider;
    public wh.a_2<MediaConnection> _MediaConnection_mediaServiceHelperProvider;
    public wh.a_2<SongRepository> _SongRepository_sessionProvider;

    public AppComponent(
        ApplicationModule applicationModule,
        MigrationsHolder databaseModule,
        th.a_2 applicationContextModule
    ) {
        this.applicationContextModule = applicationContextModule;
        this.applicationModule = applicationModule;
        this.databaseModule = databaseModule;
        // each provider is wrapped in a caching provider unless it already is one
        wh.a_2 gsonProvider = new BindingProvider<>(this, 1);
        Object uninitialized = vh.a_2.c;
        _Gson_gsonProvider = !(gsonProvider instanceof vh.a_2) ? new vh.a_2<>(gsonProvider) : gsonProvider;
        wh.a_2 preferencesProvider = new BindingProvider<>(this, 0);
        _AppPreferences_preferencesProvider = !(preferencesProvider instanceof vh.a_2) ? new vh.a_2<>(preferencesProvider) : preferencesProvider;
        wh.a_2 cacheProvider = new BindingProvider<>(this, 4);
        _Cache_cacheProvider = !(cacheProvider instanceof vh.a_2) ? new vh.a_2<>(cacheProvider) : cacheProvider;
        wh.a_2 baseClientProvider = new BindingProvider<>(this, 6);
        _OkHttpClient_baseOkHttpClientProvider = !(baseClientProvider instanceof vh.a_2) ? new vh.a_2<>(baseClientProvider) : baseClientProvider;
        wh.a_2 authApiProvider = new BindingProvider<>(this, 5);
        _AuthApiInterface_authApiProvider = !(authApiProvider instanceof vh.a_2) ? new vh.a_2<>(authApiProvider) : authApiProvider;
        wh.a_2 authClientProvider = new BindingProvider<>(this, 3);
        _OkHttpClient_authOkHttpClientProvider = !(authClientProvider instanceof vh.a_2) ? new vh.a_2<>(authClientProvider) : authClientProvider;
        wh.a_2 apiProvider = new BindingProvider<>(this, 2);
        _ApiInterface_apiInterfaceProvider = !(apiProvider instanceof vh.a_2) ? new vh.a_2<>(apiProvider) : apiProvider;
        wh.a_2 databaseProvider = new BindingProvider<>(this, 8);
        _TrackingDatabase_trackingDatabaseProvider = !(databaseProvider instanceof vh.a_2) ? new vh.a_2<>(databaseProvider) : databaseProvider;
        wh.a_2 daoProvider = new BindingProvider<>(this, 7);
        _TrackingDao_trackingDaoProvider = !(daoProvider instanceof vh.a_2) ? new vh.a_2<>(daoProvider) : daoProvider;
        wh.a_2 mediaProvider = new BindingProvider<>(this, 9);
        _MediaConnection_mediaServiceHelperProvider = !(mediaProvider instanceof vh.a_2) ? new vh.a_2<>(mediaProvider) : mediaProvider;
        wh.a_2 songProvider = new BindingProvider<>(this, 10);
        _SongRepository_sessionProvider = !(songProvider instanceof vh.a_2) ? new vh.a_2<>(songProvider) : songProvider;
    }

    @Override
    public rh.d_2 createServiceBuilder() {
        // Each call returns a new builder bound to this component.
        return new ServiceComponentBuilder(appComponent);
    }

    @Override
    public Set<Boolean> emptyFlagSet() {
        // Always returns an immutable empty set.
        return Collections.emptySet();
    }

    @Override
    public rh.b_2 createViewBuilder() {
        // Each call returns a new builder bound to this component.
        return new ViewComponentBuilder(appComponent);
    }

    @Override
    public void injectApplication(RunningApplication runningApplication) {
    }

    /**
     * Creates one application-level binding per id. Each get() call builds a fresh object, and
     * dependencies are fetched through the component's provider fields, not built directly.
     */
    public static final class BindingProvider<T> implements wh.a_2<T> {

        public final AppComponent appComponent;
        public final int id;

        public BindingProvider(
            AppComponent appComponent,
            int id
        ) {
            this.appComponent = appComponent;
            this.id = id;
        }

        @Override
        public T get() {
            // Valid ids are 0 to 10. Cross-dependencies run like this: 2 needs 1 and 3; 3 needs 4,
            // 0 and 5; 5 needs 1 and 6; 6 needs 4 and 0; 7 needs 8; 0 needs 1.
            switch (id) {
                case 0:
                    // Preferences are built with the Gson from id 1, so the two share the provider
                    // in _Gson_gsonProvider.
                    return (T) new AppPreferences(q_2.a(appComponent.applicationContextModule), appComponent._Gson_gsonProvider.get());

                case 1:
                    {
                        // Fails fast if the component was built without an ApplicationModule, even
                        // though the module's members are not read here.
                        Objects.requireNonNull(appComponent.applicationModule);
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.j = true;
                        return (T) gsonBuilder.create();
                    }

                case 2:
                    {
                        AppComponent component = appComponent;
                        ApplicationModule module = component.applicationModule;
                        Gson gson = component._Gson_gsonProvider.get();
                        z client = appComponent._OkHttpClient_authOkHttpClientProvider.get();
                        Objects.requireNonNull(module);
                        z4.c_2.s(gson, "gson");
                        z4.c_2.s(client, "client");
                        a0_2.b_2 retrofitBuilder = new a0_2.b_2();
                        // Cases 2 and 5 use the same base URL string, so change both together.
                        retrofitBuilder.a("https://api-app.example/");
                        retrofitBuilder.b = client;
                        fk.a_2 gsonConverterFactory = new fk.a_2(gson);
                        retrofitBuilder.d.add(gsonConverterFactory);
                        Object api = retrofitBuilder.b().b(ApiInterface.class);
                        z4.c_2.r(api, "retrofit.create(ApiInterface::class.java)");
                        return (T) api;
                    }

                case 3:
                    {
                        AppComponent component = appComponent;
                        ApplicationModule module = component.applicationModule;
                        zi.c_2 cache = component._Cache_cacheProvider.get();
                        PreferenceStore preferences = appComponent._AppPreferences_preferencesProvider.get();
                        AppComponent authComponent = appComponent;
                        // The authenticator takes its API from _AuthApiInterface_authApiProvider
                        // (case 5), which is built on the base client from case 6, not on this
                        // client. If case 5 were switched to this client, building this client
                        // would need itself, and get() would recurse until the stack overflows.
                        TokenAuthenticator authenticator = new TokenAuthenticator(q_2.a(authComponent.applicationContextModule), authComponent._AuthApiInterface_authApiProvider.get(), authComponent._AppPreferences_preferencesProvider.get());
                        Objects.requireNonNull(module);
                        z4.c_2.s(preferences, "rxPreferences");
                        mj.b_2 loggingInterceptor = new mj.b_2(null, 1);
                        loggingInterceptor.c = 4;
                        z.a_2 clientBuilder = new z.a_2();
                        clientBuilder.g = authenticator;
                        clientBuilder.k = cache;
                        // Only the auth client adds AuthInterceptor and the authenticator. The
                        // base client in case 6 uses HeaderInterceptor instead. The other three
                        // interceptors and the timeouts are the same in both, so a change to one
                        // should be mirrored in the other.
                        clientBuilder.a(new AuthInterceptor(preferences));
                        clientBuilder.a(loggingInterceptor);
                        clientBuilder.a(new ErrorLogInterceptor());
                        clientBuilder.a(new UserAgentInterceptor());
                        TimeUnit unit = TimeUnit.SECONDS;
                        // All three timeouts are 30 seconds. The same values appear in case 6.
                        clientBuilder.b(30L, unit);
                        clientBuilder.c(30L, unit);
                        clientBuilder.y = aj.h_2.b("timeout", 30L, unit);
                        return (T) new z(clientBuilder);
                    }

                case 4:
                    {
                        AppComponent component = appComponent;
                        ApplicationModule module = component.applicationModule;
                        Context context = q_2.a(component.applicationContextModule);
                        Objects.requireNonNull(module);
                        File file = new File(context.getCacheDir(), "http-cache");
                        // The cache holds up to 10485760 bytes (10 × 1024 × 1024, that is 10 MiB)
                        // in "http-cache" under the app cache directory. Cases 3 and 6 both take
                        // their cache from _Cache_cacheProvider.
                        return (T) new zi.c_2(file, 10485760L);
                    }

                case 5:
                    {
                        AppComponent component = appComponent;
                        ApplicationModule module = component.applicationModule;
                        Gson gson = component._Gson_gsonProvider.get();
                        // This must stay the base client (case 6), not the auth client (case 3).
                        // Case 3 needs this API for its TokenAuthenticator, so using case 3 here
                        // would form a construction cycle.
                        z client = appComponent._OkHttpClient_baseOkHttpClientProvider.get();
                        Objects.requireNonNull(module);
                        z4.c_2.s(gson, "gson");
                        z4.c_2.s(client, "client");
                        a0_2.b_2 retrofitBuilder = new a0_2.b_2();
                        retrofitBuilder.a("https://api-app.example/");
                        retrofitBuilder.b = client;
                        // ApiConverterFactory is added before the Gson factory and only for
                        // AuthApiInterface. Case 2 adds the Gson factory alone.
                        ApiConverterFactory apiConverterFactory = new ApiConverterFactory();
                        retrofitBuilder.d.add(apiConverterFactory);
                        fk.a_2 gsonConverterFactory = new fk.a_2(gson);
                        retrofitBuilder.d.add(gsonConverterFactory);
                        Object authApi = retrofitBuilder.b().b(AuthApiInterface.class);
                        z4.c_2.r(authApi, "retrofit.create(AuthApiInterface::class.java)");
                        return (T) authApi;
                    }

                case 6:
                    {
                        AppComponent component = appComponent;
                        ApplicationModule module = component.applicationModule;
                        zi.c_2 cache = component._Cache_cacheProvider.get();
                        PreferenceStore preferences = appComponent._AppPreferences_preferencesProvider.get();
                        Objects.requireNonNull(module);
                        z4.c_2.s(preferences, "rxPreferences");
                        mj.b_2 loggingInterceptor = new mj.b_2(null, 1);
                        loggingInterceptor.c = 4;
                        z.a_2 clientBuilder = new z.a_2();
                        clientBuilder.k = cache;
                        clientBuilder.a(new HeaderInterceptor(preferences));
                        clientBuilder.a(loggingInterceptor);
                        clientBuilder.a(new ErrorLogInterceptor());
                        clientBuilder.a(new UserAgentInterceptor());
                        TimeUnit unit = TimeUnit.SECONDS;
                        clientBuilder.b(30L, unit);
                        clientBuilder.c(30L, unit);
                        clientBuilder.y = aj.h_2.b("timeout", 30L, unit);
                        return (T) new z(clientBuilder);
                    }

                case 7:
                    {
                        AppComponent component = appComponent;
                        MigrationsHolder module = component.databaseModule;
                        TrackingDatabase database = component._TrackingDatabase_trackingDatabaseProvider.get();
                        Objects.requireNonNull(module);
                        z4.c_2.s(database, "db");
                        TrackingDao dao = database.trackingDao();
                        // A null DAO from trackingDao() fails here with this message instead of
                        // being injected.
                        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) dao;
                    }

                case 8:
                    {
                        // builds the Room database "run_database" with its migration
                        AppComponent component = appComponent;
                        MigrationsHolder module = component.databaseModule;
                        Context context = q_2.a(component.applicationContextModule);
                        Objects.requireNonNull(module);
                        e0_2.b_2 migrationContainer = new e0_2.b_2();
                        n1.a_2[] migrations = {module.migration};
                        HashSet set = new HashSet<>();
                        // The bound 1 must equal migrations.length. A migration added to the array
                        // without raising both loop bounds would never be registered.
                        for (int index = 0; index < 1; index++) {
                            n1.a_2 migration = migrations[index];
                            set.add(migration.a);
                            set.add(migration.b);
                        }
                        for (int index = 0; index < 1; index++) {
                            n1.a_2 migration = migrations[index];
                            int startVersion = migration.a;
                            int endVersion = migration.b;
                            // Migrations are stored by start version, then by end version. A
                            // second migration with the same start and end pair replaces the first
                            // and only logs a warning, so duplicates never fail the build.
                            TreeMap<Integer, n1.a_2> map = migrationContainer.a.get(startVersion);
                            if (map == null) {
                                map = new TreeMap<>();
                                migrationContainer.a.put(startVersion, map);
                            }
                            n1.a_2 existing = map.get(endVersion);
                            if (existing != null) {
                                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
                            }
                            map.put(endVersion, migration);
                        }
                        Executor executor = k.a_2.e;
                        q1.c_2 openHelperFactory = new q1.c_2();
                        ActivityManager activityManager;
                        int journalMode;
                        o configuration;
                        // The journal mode is 3 unless the device reports low RAM or no
                        // ActivityManager is returned, in which case it is 2. The same value
                        // decides write-ahead logging further down, so both places must agree on
                        // what 3 means.
                        configuration = new o(context, "run_database", openHelperFactory, migrationContainer, null, false,
                                journalMode = (activityManager = (ActivityManager) context.getSystemService("activity")) != null
                                && !activityManager.isLowRamDevice() ? 3 : 2, executor, executor, false, true, false, null, null,
                                null, null, null);
                        String name = TrackingDatabase.class.getPackage().getName();
                        String canonicalName = TrackingDatabase.class.getCanonicalName();
                        // The implementation class name is the class name without its package,
                        // with '.' turned into '_', plus "_Impl". For example, package
                        // "com.android.runningapp.db" and canonical name
                        // "com.android.runningapp.db.TrackingDatabase" give
                        // "TrackingDatabase_Impl". A nested Outer.Inner would give
                        // "Outer_Inner_Impl". With an empty package, the canonical name is used as
                        // is.
                        String implName = (!name.isEmpty() ? canonicalName.substring(name.length() + 1) : canonicalName)
                                .replace('.', '_') + "_Impl";
                        Object instance;
                        try {
                            // Any reflection failure is rethrown as a RuntimeException naming
                            // TrackingDatabase, so a missing implementation class shows up at the
                            // first get() of this provider, not at startup.
                            instance = Class.forName(name.isEmpty() ? implName : name + "." + implName, true,
                                    TrackingDatabase.class.getClassLoader()).newInstance();
                        } catch (ClassNotFoundException e) {
                            throw new RuntimeException(android.support.v4.media.c_2.a("cannot find implementation for ")
                                    .append(TrackingDatabase.class.getCanonicalName()).append(". ").append(implName)
                                    .append(" does not exist").toString());
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException(android.support.v4.media.c_2.a("Cannot access the constructor")
                                    .append(TrackingDatabase.class.getCanonicalName()).toString());
                        } catch (InstantiationException e) {
                            throw new RuntimeException(android.support.v4.media.c_2.a("Failed to create an instance of ")
                                    .append(TrackingDatabase.class.getCanonicalName()).toString());
                        }
                        e0_2 database = (e0_2) instance;
                        // database.d must be set before database.l(...) is called, because the
                        // following lookups pass database.d in.
                        p1.b_2 openHelper = database.d = database.d(configuration);
                        i0_2 copyOpenHelper = database.l(i0_2.class, openHelper);
                        if (copyOpenHelper != null) {
                            copyOpenHelper.y = configuration;
                        }
                        if ((m1.j_2) database.l(m1.j_2.class, database.d) != null) {
                            Objects.requireNonNull(database.e);
                            throw null;
                        }
                        // Write-ahead logging is on only for journal mode 3. The flag goes to the
                        // open helper and to database.g, so the two settings always match.
                        boolean writeAheadLogging;
                        if (journalMode == 3) {
                            writeAheadLogging = true;
                        } else {
                            writeAheadLogging = false;
                        }
                        database.d.setWriteAheadLoggingEnabled(writeAheadLogging);
                        database.h = null;
                        database.b = executor;
                        // The same executor is used for database.b and, wrapped, for database.c.
                        // Both come from k.a_2.e.
                        database.c = new l0_2(executor);
                        database.f = false;
                        database.g = writeAheadLogging;
                        Map converters = database.e();
                        BitSet usedConverters = new BitSet();
                        for (Map.Entry entry : (Set<Map.Entry>) converters.entrySet()) {
                            Class key = (Class) entry.getKey();
                            for (Class converterClass : (List<Class>) entry.getValue()) {
                                // The provided converters are searched from the last one back to
                                // the first, so when several match, the one added last wins. A
                                // required converter class with no assignable instance throws
                                // here, and the database is never returned.
                                int position = configuration.e.size() - 1;
                                while (true) {
                                    if (position < 0) {
                                        position = -1;
                                        break;
                                    }
                                    if (converterClass.isAssignableFrom(configuration.e.get(position).getClass())) {
                                        usedConverters.set(position);
                                        break;
                                    }
                                    position--;
                                }
                                if (position < 0) {
                                    throw new IllegalArgumentException("A required type converter (" + converterClass + ") for "
                                            + key.getCanonicalName() + " is missing in the database configuration.");
                                }
                                database.m.put(converterClass, configuration.e.get(position));
                            }
                        }
                        // Every converter in the configuration list must have been matched above.
                        // An extra one throws instead of being ignored, so adding a converter
                        // needs a matching requirement from database.e().
                        for (int position = configuration.e.size() - 1; position >= 0; position--) {
                            if (!usedConverters.get(position)) {
                                Object converter = configuration.e.get(position);
                                throw new IllegalArgumentException("Unexpected type converter " + converter
                                        + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                            }
                        }
                        return (T) database;
                    }

                case 9:
                    {
                        Context context = q_2.a(appComponent.applicationContextModule);
                        // The ComponentName points at MediaPlayerService inside this app's own
                        // context.
                        return (T) new MediaConnection(context, new ComponentName(context, MediaPlayerService.class));
                    }

                case 10:
                    {
                        AppComponent component = appComponent;
                        LocalDataSource localDataSource = new LocalDataSource(q_2.a(component.applicationContextModule));
                        return (T) new SongRepository(localDataSource);
                    }

                default:
                    // Any id outside 0 to 10 fails here rather than returning null.
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Fills the injected fields of the two services. Each call to an inject method builds new
     * repositories, except those that come from the root component's providers.
     */
    public static final class ServiceComponent extends ServiceComponentBase {

        public final AppComponent appComponent;

        public ServiceComponent(AppComponent appComponent, Service serviceParam) {
            this.appComponent = appComponent;
        }

        @Override
        public void injectMediaPlayerService(MediaPlayerService service) {
            service.songRepository = appComponent._SongRepository_sessionProvider.get();
        }

        @Override
        public void injectBackgroundTrackingService(BackgroundTrackingService service) {
            // createSessionRepository is called twice, so trackingRepository and the repository
            // inside removeLogUseCase are separate objects. They share the DAO, API and
            // preferences providers.
            service.trackingRepository = createSessionRepository();
            service.removeLogUseCase = new RemoveLogUseCase(createSessionRepository());
            service.configHolder = new ConfigHolder(q_2.a(appComponent.applicationContextModule), appComponent._AppPreferences_preferencesProvider.get());
        }

        /**
         * This builds the same thing as ViewModelCImpl.createSessionRepository, so keep the
         * argument lists in step.
         */
        public final TrackingRepository createSessionRepository() {
            return new TrackingRepository(appComponent._TrackingDao_trackingDaoProvider.get(), appComponent._ApiInterface_apiInterfaceProvider.get(), appComponent._AppPreferences_preferencesProvider.get());
        }
    }

    public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {

        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        public final AppComponent appComponent;
        public wh.a_2 _ActivityRetainedLifecycle_retainedLifecycleProvider;

        public ActivityRetainedCImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
            wh.a_2 lifecycleProvider = new SwitchingProvider<>(appComponent, this, 0);
            Object uninitialized = vh.a_2.c;
            _ActivityRetainedLifecycle_retainedLifecycleProvider = !(lifecycleProvider instanceof vh.a_2) ? new vh.a_2<>(lifecycleProvider) : lifecycleProvider;
        }

        @Override
        public rh.a_2 activityCBuilder() {
            // Each call returns a new builder tied to this retained component.
            return new ActivityCBuilder(appComponent, activityRetainedCImpl);
        }

        @Override
        public oh.a_2 getActivityRetainedLifecycle() {
            return (oh.a_2) _ActivityRetainedLifecycle_retainedLifecycleProvider.get();
        }

        /**
         * get() ignores the id and the constructor arguments, and builds a new object on every
         * call.
         */
        public static final class SwitchingProvider<T> implements wh.a_2<T> {

            public SwitchingProvider(
                AppComponent appComponent,
                ActivityRetainedCImpl activityRetainedCImpl,
                int id
            ) {
            }

            @Override
            public T get() {
                return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
            }
        }
    }

    public static final class ViewModelCImpl extends ViewModelComponentBase {

        public final ViewModelCImpl viewModelCImpl = this;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public wh.a_2<AddPointViewModel> _AddPointViewModel_addPointViewModelProvider;
        public wh.a_2<BreedingViewModel> _BreedingViewModel_breedingViewModelProvider;
        public wh.a_2<EditUserInfoViewModel> _EditUserInfoViewModel_editUserInfoViewModelProvider;
        public wh.a_2<FavoriteViewModel> _FavoriteViewModel_favoriteViewModelProvider;
        public wh.a_2<HomeViewModel> _HomeViewModel_homeViewModelProvider;
        public wh.a_2<InventoryDetailViewModel> _InventoryDetailViewModel_inventoryDetailViewModelProvider;
        public wh.a_2<InventoryFilterViewModel> _InventoryFilterViewModel_inventoryFilterViewModelProvider;
        public wh.a_2<InventoryViewModel> _InventoryViewModel_inventoryViewModelProvider;
        public wh.a_2<LevelUpViewModel> _LevelUpViewModel_levelUpViewModelProvider;
        public wh.a_2<LoginViewModel> _LoginViewModel_loginViewModelProvider;
        public wh.a_2<MainViewModel> _MainViewModel_mainViewModelProvider;
        public wh.a_2<PickGearViewModel> _PickGearViewModel_pickGearViewModelProvider;
        public wh.a_2<ProfileViewModel> _ProfileViewModel_profileViewModelProvider;
        public wh.a_2<QuestViewModel> _QuestViewModel_questViewModelProvider;
        public wh.a_2<RankingViewModel> _RankingViewModel_rankingViewModelProvider;
        public wh.a_2<RepairViewModel> _RepairViewModel_repairViewModelProvider;
        public wh.a_2<RunningViewModel> _RunningViewModel_runningViewModelProvider;
        public wh.a_2<SetGoalViewModel> _SetGoalViewModel_setGoalViewModelProvider;
        public wh.a_2<ShareViewModel> _ShareViewModel_shareViewModelProvider;
        public wh.a_2<SplashViewModel> _SplashViewModel_splashViewModelProvider;
        public wh.a_2<ZalneVikViewModel> _ZalneVikViewModel_zalneVikViewModelProvider;
        public wh.a_2<TabInventoryViewModel> _TabInventoryViewModel_tabInventoryViewModelProvider;

        public ViewModelCImpl(
            AppComponent appComponent,
            ActivityRetainedCImpl activityRetainedCImpl,
            SavedStateHandle savedStateHandleParam
        ) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            // Unlike the other scopes, these providers are not wrapped in vh.a_2. Each get()
            // builds a new ViewModel with new repositories. The ids 0 to 21 must match the cases
            // in SwitchingProvider.get().
            this._AddPointViewModel_addPointViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 0);
            this._BreedingViewModel_breedingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 1);
            this._EditUserInfoViewModel_editUserInfoViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 2);
            this._FavoriteViewModel_favoriteViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 3);
            this._HomeViewModel_homeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 4);
            this._InventoryDetailViewModel_inventoryDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 5);
            this._InventoryFilterViewModel_inventoryFilterViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 6);
            this._InventoryViewModel_inventoryViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 7);
            this._LevelUpViewModel_levelUpViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 8);
            this._LoginViewModel_loginViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 9);
            this._MainViewModel_mainViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 10);
            this._PickGearViewModel_pickGearViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 11);
            this._ProfileViewModel_profileViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 12);
            this._QuestViewModel_questViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 13);
            this._RankingViewModel_rankingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 14);
            this._RepairViewModel_repairViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 15);
            this._RunningViewModel_runningViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 16);
            this._SetGoalViewModel_setGoalViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 17);
            this._ShareViewModel_shareViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 18);
            this._SplashViewModel_splashViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 19);
            this._ZalneVikViewModel_zalneVikViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 20);
            this._TabInventoryViewModel_tabInventoryViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 21);
        }

        /**
         * These helpers build a new repository on each call, so two ViewModels never share one
         * through them.
         */
        public static InventoryDetailRepository createRepository(ViewModelCImpl viewModelCImpl) {
            return new InventoryDetailRepository(viewModelCImpl.appComponent._ApiInterface_apiInterfaceProvider.get());
        }

        public static ProfileRepository createUserRepository(ViewModelCImpl viewModelCImpl) {
            return new ProfileRepository(viewModelCImpl.appComponent._ApiInterface_apiInterfaceProvider.get(), viewModelCImpl.appComponent._AuthApiInterface_authApiProvider.get());
        }

        public static InventoryRepository createRunRepository(ViewModelCImpl viewModelCImpl) {
            return new InventoryRepository(viewModelCImpl.appComponent._ApiInterface_apiInterfaceProvider.get());
        }

        @Override
        public Map<String, wh.a_2<ViewModel>> getViewModelProviders() {
            // The keys are fully qualified ViewModel class names. They must match the 22 names in
            // ActivityCImpl.getHiltConfiguration, and must be updated when a ViewModel class is
            // renamed or moved.
            p_2 mapBuilder = new p_2(22);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointViewModel", _AddPointViewModel_addPointViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.tabBreeding.BreedingViewModel", _BreedingViewModel_breedingViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel", _EditUserInfoViewModel_editUserInfoViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.tabFavorite.FavoriteViewModel", _FavoriteViewModel_favoriteViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.home.HomeViewModel", _HomeViewModel_homeViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailViewModel", _InventoryDetailViewModel_inventoryDetailViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.tabInventory.filter.InventoryFilterViewModel", _InventoryFilterViewModel_inventoryFilterViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel", _InventoryViewModel_inventoryViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.tabInventory.shoeDetail.levelUp.LevelUpViewModel", _LevelUpViewModel_levelUpViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.login.LoginViewModel", _LoginViewModel_loginViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.container.MainViewModel", _MainViewModel_mainViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.tabBreeding.pickGear.PickGearViewModel", _PickGearViewModel_pickGearViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.profile.ProfileViewModel", _ProfileViewModel_profileViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.quest.QuestViewModel", _QuestViewModel_questViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.ranking.RankingViewModel", _RankingViewModel_rankingViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.tabInventory.shoeDetail.repair.RepairViewModel", _RepairViewModel_repairViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.tabRunning.RunningViewModel", _RunningViewModel_runningViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.setGoal.SetGoalViewModel", _SetGoalViewModel_setGoalViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.shareData.ShareViewModel", _ShareViewModel_shareViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.splash.SplashViewModel", _SplashViewModel_splashViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.tabZalneVik.ZalneVikViewModel", _ZalneVikViewModel_zalneVikViewModelProvider);
            ((Map) mapBuilder.b).put("com.android.runningapp.ui.tabInventory.TabInventoryViewModel", _TabInventoryViewModel_tabInventoryViewModelProvider);
            // Callers get a read-only view of the map.
            return ((Map) mapBuilder.b).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) mapBuilder.b);
        }

        /**
         * This matches ServiceComponent.createSessionRepository. Each call builds a new
         * TrackingRepository.
         */
        public final TrackingRepository createSessionRepository() {
            return new TrackingRepository(appComponent._TrackingDao_trackingDaoProvider.get(), appComponent._ApiInterface_apiInterfaceProvider.get(), appComponent._AppPreferences_preferencesProvider.get());
        }

        public static final class SwitchingProvider<T> implements wh.a_2<T> {

            public final AppComponent appComponent;
            public final ViewModelCImpl viewModelCImpl;
            public final int id;

            public SwitchingProvider(
                AppComponent appComponent,
                ActivityRetainedCImpl activityRetainedCImpl,
                ViewModelCImpl viewModelCImpl,
                int id
            ) {
                this.appComponent = appComponent;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0:
                        return (T) new AddPointViewModel(ViewModelCImpl.createRepository(viewModelCImpl));

                    case 1:
                        return (T) new BreedingViewModel(new BreedRepository(viewModelCImpl.appComponent._ApiInterface_apiInterfaceProvider.get(), viewModelCImpl.appComponent._AppPreferences_preferencesProvider.get()));

                    case 2:
                        return (T) new EditUserInfoViewModel(ViewModelCImpl.createUserRepository(viewModelCImpl));

                    case 3:
                        return (T) new FavoriteViewModel();

                    case 4:
                        return (T) new HomeViewModel(appComponent._AppPreferences_preferencesProvider.get(), new HomeRepository(viewModelCImpl.appComponent._ApiInterface_apiInterfaceProvider.get()));

                    case 5:
                        return (T) new InventoryDetailViewModel(ViewModelCImpl.createRepository(viewModelCImpl), appComponent._AppPreferences_preferencesProvider.get());

                    case 6:
                        return (T) new InventoryFilterViewModel();

                    case 7:
                        return (T) new InventoryViewModel(ViewModelCImpl.createRunRepository(viewModelCImpl), appComponent._AppPreferences_preferencesProvider.get());

                    case 8:
                        return (T) new LevelUpViewModel(ViewModelCImpl.createRepository(viewModelCImpl), appComponent._AppPreferences_preferencesProvider.get());

                    case 9:
                        return (T) new LoginViewModel(appComponent._AppPreferences_preferencesProvider.get(), new LoginRepository(viewModelCImpl.appComponent._AuthApiInterface_authApiProvider.get(), viewModelCImpl.appComponent._ApiInterface_apiInterfaceProvider.get()));

                    case 10:
                        return (T) new MainViewModel();

                    case 11:
                        return (T) new PickGearViewModel(ViewModelCImpl.createRunRepository(viewModelCImpl));

                    case 12:
                        return (T) new ProfileViewModel(ViewModelCImpl.createUserRepository(viewModelCImpl), appComponent._AppPreferences_preferencesProvider.get());

                    case 13:
                        return (T) new QuestViewModel();

                    case 14:
                        return (T) new RankingViewModel(ViewModelCImpl.createRunRepository(viewModelCImpl));

                    case 15:
                        return (T) new RepairViewModel(ViewModelCImpl.createRepository(viewModelCImpl));

                    case 16:
                        return (T) new RunningViewModel(viewModelCImpl.createSessionRepository(), appComponent._MediaConnection_mediaServiceHelperProvider.get());

                    case 17:
                        return (T) new SetGoalViewModel();

                    case 18:
                        return (T) new ShareViewModel();

                    case 19:
                        // SplashViewModel receives two different TrackingRepository instances: one
                        // inside RemoveLogUseCase and one passed directly.
                        return (T) new SplashViewModel(new SplashRepository(viewModelCImpl.appComponent._ApiInterface_apiInterfaceProvider.get()), appComponent._AppPreferences_preferencesProvider.get(), new RemoveLogUseCase(viewModelCImpl.createSessionRepository()), viewModelCImpl.createSessionRepository());

                    case 20:
                        return (T) new ZalneVikViewModel(new ZalneVikRepository(viewModelCImpl.appComponent._ApiInterface_apiInterfaceProvider.get()), ViewModelCImpl.createRepository(viewModelCImpl));

                    case 21:
                        return (T) new TabInventoryViewModel();

                    // Any id outside 0 to 21 fails here.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    public static final class ActivityCImpl extends ActivityComponentBase {

        public final ActivityCImpl activityCImpl = this;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public wh.a_2<AppNavigationImpl> _AppNavigationImpl_appNavigationImplProvider;
        public wh.a_2<AppNavigation> _AppNavigation_appNavigationProvider;
        public wh.a_2<RunningNavigationImpl> _RunningNavigationImpl_runningNavigationImplProvider;
        public wh.a_2<RunningNavigation> _RunningNavigation_runningNavigationProvider;
        public wh.a_2<NavigationImpl> _NavigationImpl_navigationImplProvider;
        public wh.a_2<NavigationBinding> _NavigationBinding_navigationBindingProvider;

        public ActivityCImpl(
            AppComponent appComponent,
            ActivityRetainedCImpl activityRetainedCImpl,
            Activity activityParam
        ) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            wh.a_2 appNavigationProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 0);
            // The *Impl fields hold the unwrapped provider, while the interface-typed fields hold
            // the vh.a_2 wrapper around the same provider. All injection points in this file read
            // the interface-typed fields.
            this._AppNavigationImpl_appNavigationImplProvider = appNavigationProvider;
            Object uninitialized = vh.a_2.c;
            this._AppNavigation_appNavigationProvider = !(appNavigationProvider instanceof vh.a_2) ? new vh.a_2<>(appNavigationProvider) : appNavigationProvider;
            wh.a_2 runningNavigationProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 1);
            this._RunningNavigationImpl_runningNavigationImplProvider = runningNavigationProvider;
            this._RunningNavigation_runningNavigationProvider = !(runningNavigationProvider instanceof vh.a_2) ? new vh.a_2<>(runningNavigationProvider) : runningNavigationProvider;
            wh.a_2 navigationProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 2);
            this._NavigationImpl_navigationImplProvider = navigationProvider;
            this._NavigationBinding_navigationBindingProvider = !(navigationProvider instanceof vh.a_2) ? new vh.a_2<>(navigationProvider) : navigationProvider;
        }

        @Override
        public sh.a_2.c_2 getHiltConfiguration() {
            Application application = n0_2.n(appComponent.applicationContextModule.a);
            // A null Application fails here with this message.
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // This list must hold the same 22 names as the keys in
            // ViewModelCImpl.getViewModelProviders.
            t8.b_2 setBuilder = new t8.b_2(22);
            ((List) setBuilder.a).add("com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.tabBreeding.BreedingViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.tabFavorite.FavoriteViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.home.HomeViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.tabInventory.filter.InventoryFilterViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.tabInventory.shoeDetail.levelUp.LevelUpViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.login.LoginViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.container.MainViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.tabBreeding.pickGear.PickGearViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.profile.ProfileViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.quest.QuestViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.ranking.RankingViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.tabInventory.shoeDetail.repair.RepairViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.tabRunning.RunningViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.setGoal.SetGoalViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.shareData.ShareViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.splash.SplashViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.tabZalneVik.ZalneVikViewModel");
            ((List) setBuilder.a).add("com.android.runningapp.ui.tabInventory.TabInventoryViewModel");
            // Copying into a HashSet collapses duplicate names, and the result cannot be modified.
            // Each call builds a new set and a new ViewModelCBuilder.
            Set viewModelKeys = ((List) setBuilder.a).isEmpty() ? Collections.emptySet()
                    : ((List) setBuilder.a).size() == 1 ? Collections.singleton(((List) setBuilder.a).get(0))
                    : Collections.unmodifiableSet(new HashSet<>((List) setBuilder.a));
            ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appComponent, activityRetainedCImpl);
            return new sh.a_2.c_2(application, viewModelKeys, viewModelCBuilder);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            mainActivity.appNavigation = _AppNavigation_appNavigationProvider.get();
            mainActivity.preferences = appComponent._AppPreferences_preferencesProvider.get();
        }

        @Override
        public rh.c_2 fragmentComponentBuilder() {
            // Each call returns a new builder tied to this activity's component.
            return new FragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl);
        }

        public static final class SwitchingProvider<T> implements wh.a_2<T> {

            public final int id;

            public SwitchingProvider(
                AppComponent appComponent,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl,
                int id
            ) {
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0:
                        return (T) new AppNavigationImpl();

                    case 1:
                        return (T) new RunningNavigationImpl();

                    case 2:
                        return (T) new NavigationImpl();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Fragments take their navigation objects from the activity's component and their preferences
     * from the root component, so all fragments of one activity read the same navigation
     * providers.
     */
    public static final class FragmentCImpl extends FragmentComponentBase {

        public final AppComponent appComponent;
        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(
            AppComponent appComponent,
            ActivityRetainedCImpl activityRetainedCImpl,
            ActivityCImpl activityCImpl,
            Fragment fragmentParam
        ) {
            this.appComponent = appComponent;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public void injectZalneVikDetail(ZalneVikDetailFragment zalneVikDetailFragment) {
            zalneVikDetailFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public void injectRunningResult(RunningResultFragment runningResultFragment) {
            runningResultFragment.preferences = appComponent._AppPreferences_preferencesProvider.get();
            runningResultFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
            runningResultFragment.runningNavigation = activityCImpl._RunningNavigation_runningNavigationProvider.get();
        }

        @Override
        public void injectInventoryContainer(InventoryContainerFragment inventoryContainerFragment) {
            inventoryContainerFragment.navigationBinding = activityCImpl._NavigationBinding_navigationBindingProvider.get();
        }

        @Override
        public void injectRunningTop(RunningTopFragment runningTopFragment) {
            runningTopFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public void injectLogin(LoginFragment loginFragment) {
            loginFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public void injectUserInfo(UserInfoFragment userInfoFragment) {
            userInfoFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public void injectRanking(RankingFragment rankingFragment) {
            rankingFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public void injectLorreDex(LorreDexFragment lorreDexFragment) {
            lorreDexFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public void injectCountDown(CountDownFragment countDownFragment) {
            countDownFragment.runningNavigation = activityCImpl._RunningNavigation_runningNavigationProvider.get();
        }

        @Override
        public void injectInventory(InventoryFragment inventoryFragment) {
            inventoryFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public sh.a_2.c_2 getHiltConfiguration() {
            // Fragments use the configuration of their hosting activity.
            return activityCImpl.getHiltConfiguration();
        }

        @Override
        public void injectHome(HomeFragment homeFragment) {
            homeFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public void injectBreedResult(BreedResultFragment breedResultFragment) {
            breedResultFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public void injectRunning(RunningFragment runningFragment) {
            runningFragment.runningNavigation = activityCImpl._RunningNavigation_runningNavigationProvider.get();
        }

        @Override
        public void injectAddPoint(AddPointFragment addPointFragment) {
            addPointFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
            addPointFragment.runningNavigation = activityCImpl._RunningNavigation_runningNavigationProvider.get();
        }

        @Override
        public void injectTabProfile(TabProfileFragment tabProfileFragment) {
            tabProfileFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public void injectTabInventory(TabInventoryFragment tabInventoryFragment) {
            tabInventoryFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public void injectHowToPlay(HowToPlayFragment howToPlayFragment) {
            howToPlayFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public void injectSplash(SplashFragment splashFragment) {
            splashFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public void injectRunningStart(RunningStartFragment runningStartFragment) {
            runningStartFragment.runningNavigation = activityCImpl._RunningNavigation_runningNavigationProvider.get();
            runningStartFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public void injectBreeding(BreedingFragment breedingFragment) {
            breedingFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public void injectQuest(QuestFragment questFragment) {
            questFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public void injectRunningMap(RunningMapFragment runningMapFragment) {
            runningMapFragment.runningNavigation = activityCImpl._RunningNavigation_runningNavigationProvider.get();
        }

        @Override
        public void injectZalneVikShare(ZalneVikShareFragment zalneVikShareFragment) {
            zalneVikShareFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
        }

        @Override
        public void injectInventoryDetail(InventoryDetailFragment inventoryDetailFragment) {
            inventoryDetailFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
            inventoryDetailFragment.runningNavigation = activityCImpl._RunningNavigation_runningNavigationProvider.get();
        }

        @Override
        public void injectRunningTracker(RunningTrackerFragment runningTrackerFragment) {
            runningTrackerFragment.preferences = appComponent._AppPreferences_preferencesProvider.get();
            runningTrackerFragment.runningNavigation = activityCImpl._RunningNavigation_runningNavigationProvider.get();
        }

        @Override
        public void injectAvatar(AvatarDialogFragment avatarDialogFragment) {
        }

        @Override
        public void injectConfirm(ConfirmDialogFragment confirmDialogFragment) {
        }

        @Override
        public void injectWebView(WebViewFragment webViewFragment) {
        }

        @Override
        public void injectHiltDialog(HiltDialogFragment hiltDialogFragment) {
        }

        @Override
        public void injectEditUserInfo(EditUserInfoFragment editUserInfoFragment) {
        }

        @Override
        public void injectLevelUp(LevelUpDialogFragment levelUpDialogFragment) {
        }

        @Override
        public void injectPickGear(PickGearDialog pickGearDialog) {
        }

        @Override
        public void injectFilter(FilterDialogFragment filterDialogFragment) {
        }

        @Override
        public void injectSelectMusic(SelectMusicDialog selectMusicDialog) {
        }

        @Override
        public void injectGems(GemsFragment gemsFragment) {
        }

        @Override
        public void injectGenericDialog(GenericDialogFragment genericDialogFragment) {
        }

        @Override
        public void injectFavorite(FavoriteFragment favoriteFragment) {
        }
    }

    public static final class ServiceComponentBuilder implements rh.d_2 {

        public Service service;
        public final AppComponent appComponent;

        public ServiceComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    public static final class ViewModelCBuilder implements rh.e_2 {

        public SavedStateHandle savedStateHandle;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCBuilder(
            AppComponent appComponent,
            ActivityRetainedCImpl activityRetainedCImpl
        ) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    public static final class FragmentCBuilder implements rh.c_2 {

        public Fragment fragment;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public FragmentCBuilder(
            AppComponent appComponent,
            ActivityRetainedCImpl activityRetainedCImpl,
            ActivityCImpl activityCImpl
        ) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    public static final class ActivityCBuilder implements rh.a_2 {

        public Activity activity;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(
            AppComponent appComponent,
            ActivityRetainedCImpl activityRetainedCImpl
        ) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    public static final class ViewComponentBuilder implements rh.b_2 {

        public final AppComponent appComponent;

        public ViewComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }
}
