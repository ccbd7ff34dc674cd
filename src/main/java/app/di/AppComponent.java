/*
 * Builds and wires the app's object graph through a tree of components. The root component owns
 * eleven lazily built, cached singletons: Gson, preferences, the HTTP cache, two OkHttp clients,
 * two Retrofit APIs, the Room database and its DAO, a media connection and a song repository. The
 * nested service, activity-retained, view-model, activity and fragment components reach those
 * singletons through their appComponent reference. Builders create the child components from the
 * Android object each is scoped to, and they reject null. Every provider picks what to build by
 * switching on an integer id, so the id given at construction must match the intended case.
 * Singletons are built on their first get() and reused after that, while view models and
 * repositories are built again on every request.
 */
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
import app.tracking.dao.InventoryDataSource;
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
import app.navigation.AppNavigator;
import app.navigation.NavigationTarget;
import app.navigation.EmptyNavigator;
import app.navigation.RunningNavigation;
import app.navigation.RunNavigator;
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
import com.android.runningapp.repository.SyncRunningLogUseCase;
import app.repository.TrackingRepository;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import androidx.room.Room;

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






/**
 * Root of the component tree. Its public provider fields are the shared singletons that the nested
 * components and builders below read through their appComponent reference.
 */
public final class AppComponent extends ComponentBase {

    /**
     * Source of the application Context and Application that the providers, ServiceComponent and
     * ActivityCImpl pass to Android-facing objects.
     */
    public final ApplicationContextModule applicationContextModule;
    public final ApplicationModule applicationModule;
    /**
     * Self-reference handed to the builders this component creates, so every child reads the same
     * provider fields.
     */
    public final AppComponent appComponent = this;
    /**
     * Supplies the 1-to-2 migration that the database provider (id 8) registers with Room.
     */
    public final MigrationsHolder databaseModule;
    /**
     * Each provider field is set exactly once in the constructor to a DoubleCheck around a
     * BindingProvider. The fields are public and non-final, so reassigning one changes what every
     * later lookup returns.
     */
    public Provider<Gson> _Gson_gsonProvider;
    public Provider<AppPreferences> _AppPreferences_preferencesProvider;
    public Provider<Cache> _Cache_cacheProvider;
    /**
     * Client with no authenticator. In this file only the auth API (id 5) is built on it.
     */
    public Provider<OkHttpClient> _OkHttpClient_baseOkHttpClientProvider;
    /**
     * Retrofit API built on the base client. TokenAuthenticator and LoginRepository use it.
     */
    public Provider<AuthApiInterface> _AuthApiInterface_authApiProvider;
    /**
     * Client that carries TokenAuthenticator and AuthInterceptor. In this file only the main
     * ApiInterface (id 2) is built on it.
     */
    public Provider<OkHttpClient> _OkHttpClient_authOkHttpClientProvider;
    public Provider<ApiInterface> _ApiInterface_apiInterfaceProvider;
    public Provider<TrackingDatabase> _TrackingDatabase_trackingDatabaseProvider;
    /**
     * Holds the object returned by TrackingDatabase.trackingDao(). Every TrackingRepository built
     * here receives this one instance.
     */
    public Provider<InventoryDataSource> _TrackingDao_trackingDaoProvider;
    public Provider<MediaConnection> _MediaConnection_mediaServiceHelperProvider;
    /**
     * Shared SongRepository. MediaPlayerService reads it through ServiceComponent.
     */
    public Provider<SongRepository> _SongRepository_sessionProvider;

    /**
     * Creates only provider objects and builds no graph object yet. BindingProvider.get() reads
     * its sibling fields when it is called, not when it is constructed, and all of them are
     * assigned before the constructor returns, so the order of assignments below does not matter.
     */
    public AppComponent(
        ApplicationModule applicationModule,
        MigrationsHolder databaseModule,
        ApplicationContextModule applicationContextModule
    ) {
        this.applicationContextModule = applicationContextModule;
        this.applicationModule = applicationModule;
        this.databaseModule = databaseModule;
        // each provider is wrapped in a caching provider unless it already is one
        Provider gsonProvider = new BindingProvider<>(this, 1);
                _Gson_gsonProvider = DoubleCheck.provider(gsonProvider);
        // Id 0 is AppPreferences. Its first get() also forces Gson into existence.
        Provider preferencesProvider = new BindingProvider<>(this, 0);
        _AppPreferences_preferencesProvider = DoubleCheck.provider(preferencesProvider);
        // Id 4 is the 10 MiB HTTP cache. Both OkHttp clients hold this same instance.
        Provider cacheProvider = new BindingProvider<>(this, 4);
        _Cache_cacheProvider = DoubleCheck.provider(cacheProvider);
        // Id 6 is the client without an authenticator.
        Provider baseClientProvider = new BindingProvider<>(this, 6);
        _OkHttpClient_baseOkHttpClientProvider = DoubleCheck.provider(baseClientProvider);
        // Id 5 is the auth API on the base client.
        Provider authApiProvider = new BindingProvider<>(this, 5);
        _AuthApiInterface_authApiProvider = DoubleCheck.provider(authApiProvider);
        // Id 3 is the authenticated client. Its first get() cascades into the cache, the
        // preferences and the auth API.
        Provider authClientProvider = new BindingProvider<>(this, 3);
        _OkHttpClient_authOkHttpClientProvider = DoubleCheck.provider(authClientProvider);
        // Id 2 is the main ApiInterface on the authenticated client.
        Provider apiProvider = new BindingProvider<>(this, 2);
        _ApiInterface_apiInterfaceProvider = DoubleCheck.provider(apiProvider);
        // Id 8 is the Room database.
        Provider databaseProvider = new BindingProvider<>(this, 8);
        _TrackingDatabase_trackingDatabaseProvider = DoubleCheck.provider(databaseProvider);
        // Id 7 is the DAO taken from the cached database.
        Provider daoProvider = new BindingProvider<>(this, 7);
        _TrackingDao_trackingDaoProvider = DoubleCheck.provider(daoProvider);
        // Id 9 is the MediaConnection to MediaPlayerService.
        Provider mediaProvider = new BindingProvider<>(this, 9);
        _MediaConnection_mediaServiceHelperProvider = DoubleCheck.provider(mediaProvider);
        // Id 10 is the SongRepository over a LocalDataSource.
        Provider songProvider = new BindingProvider<>(this, 10);
        _SongRepository_sessionProvider = DoubleCheck.provider(songProvider);
    }

    /**
     * Returns a new builder on each call. The caller must pass a non-null Service to it before
     * build().
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder createServiceBuilder() {
        return new ServiceComponentBuilder(appComponent);
    }

    /**
     * Contributes no flags. The returned set is immutable, so adding to it throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<Boolean> emptyFlagSet() {
        return Collections.emptySet();
    }

    /**
     * Each call returns a builder for a separate ActivityRetainedCImpl, which has its own retained
     * lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder createViewBuilder() {
        return new ViewComponentBuilder(appComponent);
    }

    /**
     * Performs no field injection, so RunningApplication gets nothing from this component.
     */
    @Override
    public void injectApplication(RunningApplication runningApplication) {
    }

    /**
     * One provider class covers all eleven root bindings and chooses among them by id. It never
     * caches, which is why the constructor wraps each instance in DoubleCheck; calling get() on an
     * unwrapped instance would build a second object.
     */
    public static final class BindingProvider<T> implements Provider<T> {

        public final AppComponent appComponent;
        /**
         * Selects the case in get(). It is fixed at construction and must be within 0 to 10.
         */
        public final int id;

        public BindingProvider(
            AppComponent appComponent,
            int id
        ) {
            this.appComponent = appComponent;
            this.id = id;
        }

        /**
         * Builds the binding for id and fetches its dependencies through the root's cached fields,
         * so one call can cascade. For example, the first get() for id 2 pulls Gson (1) and the
         * auth client (3). Id 3 then pulls the cache (4), the preferences (0, which already has
         * Gson) and the auth API (5). Id 5 in turn pulls the base client (6). Later calls reuse
         * every one of those objects.
         */
        @Override
        public T get() {
            switch (id) {
                case 0:
                    // AppPreferences receives the same lenient Gson instance that the Retrofit
                    // converters use.
                    return (T) new AppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent._Gson_gsonProvider.get());

                case 1:
                    {
                        // Throws NullPointerException if the component was built with a null
                        // ApplicationModule; this case does not otherwise use the module.
                        Objects.requireNonNull(appComponent.applicationModule);
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        // Lenient mode makes Gson accept loosely formed JSON, such as unquoted
                        // names or single-quoted strings, instead of throwing.
                        gsonBuilder.setLenient();
                        return (T) gsonBuilder.create();
                    }

                case 2:
                    {
                        AppComponent component = appComponent;
                        ApplicationModule module = component.applicationModule;
                        // The main API runs on the authenticated client (id 3), so its calls pass
                        // through AuthInterceptor and can reach TokenAuthenticator.
                        Gson gson = component._Gson_gsonProvider.get();
                        OkHttpClient client = appComponent._OkHttpClient_authOkHttpClientProvider.get();
                        Objects.requireNonNull(module);
                        Objects.requireNonNull(gson, "gson");
                        Objects.requireNonNull(client, "client");
                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                        retrofitBuilder.baseUrl(System.getProperty("api.base.url", "https://api-app.example/"));
                        retrofitBuilder.client(client);
                        // Gson is the only converter on this API, so every request and response
                        // body type is converted by it.
                        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
                        retrofitBuilder.addConverterFactory(gsonConverterFactory);
                        // create() returns a dynamic proxy. Unless eager validation is enabled,
                        // Retrofit checks each interface method only when it is first invoked.
                        Object api = retrofitBuilder.build().create(ApiInterface.class);
                        Objects.requireNonNull(api, "retrofit.create(ApiInterface::class.java)");
                        return (T) api;
                    }

                case 3:
                    {
                        AppComponent component = appComponent;
                        ApplicationModule module = component.applicationModule;
                        // This is the same cache singleton that the base client (id 6) receives,
                        // so both clients share one 10 MiB store under cacheDir/http-cache.
                        Cache cache = component._Cache_cacheProvider.get();
                        // Preferences are fetched here and again for the authenticator. Because
                        // the provider is cached, both get() calls return the same instance.
                        PreferenceStore preferences = appComponent._AppPreferences_preferencesProvider.get();
                        AppComponent authComponent = appComponent;
                        // The authenticator receives the auth API, which runs on the base client.
                        // That client has no authenticator, so a token request sent through it
                        // never re-enters TokenAuthenticator.
                        TokenAuthenticator authenticator = new TokenAuthenticator(ApplicationContextModule_ProvideContextFactory.provideContext(authComponent.applicationContextModule), authComponent._AuthApiInterface_authApiProvider.get(), authComponent._AppPreferences_preferencesProvider.get());
                        Objects.requireNonNull(module);
                        Objects.requireNonNull(preferences, "rxPreferences");
                        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                        // BODY level logs the headers and full bodies of every request and
                        // response on this client.
                        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        // OkHttp calls the authenticator on a 401 response. It returns either a
                        // new request to retry or null, in which case the 401 reaches the caller.
                        clientBuilder.authenticator(authenticator);
                        clientBuilder.cache(cache);
                        // Application interceptors run in the order they are added.
                        // AuthInterceptor therefore goes first, and any change
                        // UserAgentInterceptor makes to the request happens after the logging
                        // interceptor has already printed it.
                        clientBuilder.addInterceptor(new AuthInterceptor(preferences));
                        clientBuilder.addInterceptor(loggingInterceptor);
                        clientBuilder.addInterceptor(new ErrorLogInterceptor());
                        clientBuilder.addInterceptor(new UserAgentInterceptor());
                        TimeUnit unit = TimeUnit.SECONDS;
                        // Each of the connect, read and write timeouts is 30 seconds, where the
                        // OkHttp default is 10.
                        clientBuilder.connectTimeout(30L, unit);
                        clientBuilder.readTimeout(30L, unit);
                        clientBuilder.writeTimeout(30L, unit);
                        return (T) clientBuilder.build();
                    }

                case 4:
                    {
                        AppComponent component = appComponent;
                        ApplicationModule module = component.applicationModule;
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                        Objects.requireNonNull(module);
                        // The directory sits inside the app's cache dir, which Android may clear
                        // when storage runs low.
                        File file = new File(context.getCacheDir(), "http-cache");
                        // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB limit. Above it, OkHttp
                        // evicts the least recently used entries.
                        return (T) new Cache(file, 10485760L);
                    }

                case 5:
                    {
                        AppComponent component = appComponent;
                        ApplicationModule module = component.applicationModule;
                        Gson gson = component._Gson_gsonProvider.get();
                        // The auth API uses the base client (id 6) instead of the authenticated
                        // one, so its requests pass through HeaderInterceptor rather than
                        // AuthInterceptor and never reach TokenAuthenticator.
                        OkHttpClient client = appComponent._OkHttpClient_baseOkHttpClientProvider.get();
                        Objects.requireNonNull(module);
                        Objects.requireNonNull(gson, "gson");
                        Objects.requireNonNull(client, "client");
                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                        // The same slash rule applies as for the main API. The property is read
                        // only on the first creation, so changing it later does not affect the
                        // cached API.
                        retrofitBuilder.baseUrl(System.getProperty("api.base.url", "https://api-app.example/"));
                        retrofitBuilder.client(client);
                        ApiConverterFactory apiConverterFactory = new ApiConverterFactory();
                        // Retrofit tries converter factories in the order they were added, and
                        // GsonConverterFactory accepts any type. ApiConverterFactory must
                        // therefore stay ahead of it to get a chance at each body type.
                        retrofitBuilder.addConverterFactory(apiConverterFactory);
                        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
                        retrofitBuilder.addConverterFactory(gsonConverterFactory);
                        Object authApi = retrofitBuilder.build().create(AuthApiInterface.class);
                        Objects.requireNonNull(authApi, "retrofit.create(AuthApiInterface::class.java)");
                        return (T) authApi;
                    }

                case 6:
                    {
                        AppComponent component = appComponent;
                        ApplicationModule module = component.applicationModule;
                        Cache cache = component._Cache_cacheProvider.get();
                        PreferenceStore preferences = appComponent._AppPreferences_preferencesProvider.get();
                        Objects.requireNonNull(module);
                        Objects.requireNonNull(preferences, "rxPreferences");
                        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                        // This client also logs at BODY level, so auth API request and response
                        // bodies are logged as well.
                        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        clientBuilder.cache(cache);
                        // The base client uses HeaderInterceptor where the authenticated client
                        // uses AuthInterceptor; both receive the shared preferences.
                        clientBuilder.addInterceptor(new HeaderInterceptor(preferences));
                        clientBuilder.addInterceptor(loggingInterceptor);
                        clientBuilder.addInterceptor(new ErrorLogInterceptor());
                        clientBuilder.addInterceptor(new UserAgentInterceptor());
                        TimeUnit unit = TimeUnit.SECONDS;
                        // Timeouts match the authenticated client: 30 seconds each.
                        clientBuilder.connectTimeout(30L, unit);
                        clientBuilder.readTimeout(30L, unit);
                        clientBuilder.writeTimeout(30L, unit);
                        return (T) clientBuilder.build();
                    }

                case 7:
                    {
                        AppComponent component = appComponent;
                        MigrationsHolder module = component.databaseModule;
                        // Fetching the database here means the first DAO request also builds the
                        // database singleton (id 8).
                        TrackingDatabase database = component._TrackingDatabase_trackingDatabaseProvider.get();
                        Objects.requireNonNull(module);
                        Objects.requireNonNull(database, "db");
                        // The DAO comes from the single cached database, so every
                        // TrackingRepository in this file works through this one DAO.
                        InventoryDataSource dao = database.trackingDao();
                        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) dao;
                    }

                case 8:
                    {
                        // builds the Room database "run_database" with its migration
                        AppComponent component = appComponent;
                        MigrationsHolder module = component.databaseModule;
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                        // Throws NullPointerException if the component was built with a null
                        // MigrationsHolder; the migration call below needs it as well.
                        Objects.requireNonNull(module);
                        // Room.databaseBuilder looks up TrackingDatabase_Impl by name, registers the
                        // migration and uses write-ahead logging unless the device reports low RAM.
                        TrackingDatabase database = Room.databaseBuilder(context, TrackingDatabase.class, "run_database")
                                .addMigrations(module.getMigration1To2())
                                .build();
                        return (T) database;
                    }

                case 9:
                    {
                        // Uses the application Context rather than an activity's, so the
                        // connection does not depend on any activity's lifetime.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                        // The ComponentName targets MediaPlayerService inside this app. Because
                        // this binding is cached, every RunningViewModel receives this same
                        // MediaConnection.
                        return (T) new MediaConnection(context, new ComponentName(context, MediaPlayerService.class));
                    }

                case 10:
                    {
                        AppComponent component = appComponent;
                        // A new LocalDataSource is made for the repository. Caching id 10 means
                        // this happens once per root component.
                        LocalDataSource localDataSource = new LocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                        return (T) new SongRepository(localDataSource);
                    }

                default:
                    // Reached only for an id outside 0 to 10, which would mean a constructor line
                    // and a case disagree.
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Injects services from root singletons plus freshly built repositories. The Service argument
     * is checked for null by the builder but is not stored.
     */
    public static final class ServiceComponent extends ServiceComponentBase {

        public final AppComponent appComponent;

        public ServiceComponent(AppComponent appComponent, Service serviceParam) {
            this.appComponent = appComponent;
        }

        @Override
        public void injectMediaPlayerService(MediaPlayerService service) {
            // Assigns the shared SongRepository singleton to the service.
            service.songRepository = appComponent._SongRepository_sessionProvider.get();
        }

        @Override
        public void injectBackgroundTrackingService(BackgroundTrackingService service) {
            // createSessionRepository() runs twice, so trackingRepository and the repository
            // inside SyncRunningLogUseCase are different objects over the same DAO, API and
            // preferences.
            service.trackingRepository = createSessionRepository();
            service.removeLogUseCase = new SyncRunningLogUseCase(createSessionRepository());
            // A new ConfigHolder is made on each injection, built from the application Context and
            // the shared preferences.
            service.configHolder = new ConfigHolder(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent._AppPreferences_preferencesProvider.get());
        }

        /**
         * Returns a new TrackingRepository on each call, wrapping the three root singletons.
         * ViewModelCImpl has a matching method.
         */
        public final TrackingRepository createSessionRepository() {
            return new TrackingRepository(appComponent._TrackingDao_trackingDaoProvider.get(), appComponent._ApiInterface_apiInterfaceProvider.get(), appComponent._AppPreferences_preferencesProvider.get());
        }
    }

    /**
     * Holds one retained lifecycle and hands its own reference to every ActivityCBuilder it
     * creates. Activity components and the view-model components built from them therefore share
     * this scope.
     */
    public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {

        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        public final AppComponent appComponent;
        public Provider _ActivityRetainedLifecycle_retainedLifecycleProvider;

        public ActivityRetainedCImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
            Provider lifecycleProvider = new SwitchingProvider<>(appComponent, this, 0);
                        // DoubleCheck makes the lifecycle a single instance per retained
                        // component, even though SwitchingProvider creates a new one on every
                        // call.
                        _ActivityRetainedLifecycle_retainedLifecycleProvider = DoubleCheck.provider(lifecycleProvider);
        }

        @Override
        public ActivityComponentBuilder activityCBuilder() {
            // Each call returns a new builder bound to this retained component.
            return new ActivityCBuilder(appComponent, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The cast is needed because the provider field is raw.
            return (ActivityRetainedLifecycle) _ActivityRetainedLifecycle_retainedLifecycleProvider.get();
        }

        /**
         * Ignores all of its constructor arguments, including id, and returns a new lifecycle
         * object from every get().
         */
        public static final class SwitchingProvider<T> implements Provider<T> {

            public SwitchingProvider(
                AppComponent appComponent,
                ActivityRetainedCImpl activityRetainedCImpl,
                int id
            ) {
            }

            @Override
            public T get() {
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }
    }

    /**
     * Built by ViewModelCBuilder, which requires a SavedStateHandle; the handle is not stored
     * here. It exposes one uncached provider per view-model class, keyed by class name through
     * getViewModelProviders().
     */
    public static final class ViewModelCImpl extends ViewModelComponentBase {

        public final ViewModelCImpl viewModelCImpl = this;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * The map from getViewModelProviders() holds these provider references as they are at the
         * time of the call, so reassigning a field afterwards does not change a map already
         * returned.
         */
        public Provider<AddPointViewModel> _AddPointViewModel_addPointViewModelProvider;
        public Provider<BreedingViewModel> _BreedingViewModel_breedingViewModelProvider;
        public Provider<EditUserInfoViewModel> _EditUserInfoViewModel_editUserInfoViewModelProvider;
        public Provider<FavoriteViewModel> _FavoriteViewModel_favoriteViewModelProvider;
        public Provider<HomeViewModel> _HomeViewModel_homeViewModelProvider;
        public Provider<InventoryDetailViewModel> _InventoryDetailViewModel_inventoryDetailViewModelProvider;
        public Provider<InventoryFilterViewModel> _InventoryFilterViewModel_inventoryFilterViewModelProvider;
        public Provider<InventoryViewModel> _InventoryViewModel_inventoryViewModelProvider;
        public Provider<LevelUpViewModel> _LevelUpViewModel_levelUpViewModelProvider;
        public Provider<LoginViewModel> _LoginViewModel_loginViewModelProvider;
        public Provider<MainViewModel> _MainViewModel_mainViewModelProvider;
        public Provider<PickGearViewModel> _PickGearViewModel_pickGearViewModelProvider;
        public Provider<ProfileViewModel> _ProfileViewModel_profileViewModelProvider;
        public Provider<QuestViewModel> _QuestViewModel_questViewModelProvider;
        public Provider<RankingViewModel> _RankingViewModel_rankingViewModelProvider;
        public Provider<RepairViewModel> _RepairViewModel_repairViewModelProvider;
        public Provider<RunningViewModel> _RunningViewModel_runningViewModelProvider;
        public Provider<SetGoalViewModel> _SetGoalViewModel_setGoalViewModelProvider;
        public Provider<ShareViewModel> _ShareViewModel_shareViewModelProvider;
        public Provider<SplashViewModel> _SplashViewModel_splashViewModelProvider;
        public Provider<ZalneVikViewModel> _ZalneVikViewModel_zalneVikViewModelProvider;
        public Provider<TabInventoryViewModel> _TabInventoryViewModel_tabInventoryViewModelProvider;

        public ViewModelCImpl(
            AppComponent appComponent,
            ActivityRetainedCImpl activityRetainedCImpl,
            SavedStateHandle savedStateHandleParam
        ) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            // Unlike the other scopes, these providers are not wrapped in DoubleCheck. Each get()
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
         * Each call wraps the shared ApiInterface in a new InventoryDetailRepository. Ids 0, 5, 8,
         * 15 and 20 use it.
         */
        public static InventoryDetailRepository createRepository(ViewModelCImpl viewModelCImpl) {
            return new InventoryDetailRepository(viewModelCImpl.appComponent._ApiInterface_apiInterfaceProvider.get());
        }

        /**
         * Each call creates a ProfileRepository with both Retrofit APIs: the main API first and
         * the auth API second. Ids 2 and 12 use it.
         */
        public static ProfileRepository createUserRepository(ViewModelCImpl viewModelCImpl) {
            return new ProfileRepository(viewModelCImpl.appComponent._ApiInterface_apiInterfaceProvider.get(), viewModelCImpl.appComponent._AuthApiInterface_authApiProvider.get());
        }

        /**
         * Each call wraps the shared ApiInterface in a new InventoryRepository. Ids 7, 11 and 14
         * use it.
         */
        public static InventoryRepository createRunRepository(ViewModelCImpl viewModelCImpl) {
            return new InventoryRepository(viewModelCImpl.appComponent._ApiInterface_apiInterfaceProvider.get());
        }

        /**
         * Keys are fully qualified class names, 22 in all. They must stay in step with the name
         * set in ActivityCImpl.getHiltConfiguration and with the ids in SwitchingProvider, so
         * adding a view model means editing all three places.
         */
        @Override
        public Map<String, Provider<ViewModel>> getViewModelProviders() {
            // 22 is the expected entry count. MapBuilder keeps insertion order, and build()
            // returns an unmodifiable map.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(22);
            mapBuilder.put("com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointViewModel", _AddPointViewModel_addPointViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.tabBreeding.BreedingViewModel", _BreedingViewModel_breedingViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel", _EditUserInfoViewModel_editUserInfoViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.tabFavorite.FavoriteViewModel", _FavoriteViewModel_favoriteViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.home.HomeViewModel", _HomeViewModel_homeViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailViewModel", _InventoryDetailViewModel_inventoryDetailViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.tabInventory.filter.InventoryFilterViewModel", _InventoryFilterViewModel_inventoryFilterViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel", _InventoryViewModel_inventoryViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.tabInventory.shoeDetail.levelUp.LevelUpViewModel", _LevelUpViewModel_levelUpViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.login.LoginViewModel", _LoginViewModel_loginViewModelProvider);
            mapBuilder.put("com.android.runningapp.container.MainViewModel", _MainViewModel_mainViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.tabBreeding.pickGear.PickGearViewModel", _PickGearViewModel_pickGearViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.profile.ProfileViewModel", _ProfileViewModel_profileViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.quest.QuestViewModel", _QuestViewModel_questViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.ranking.RankingViewModel", _RankingViewModel_rankingViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.tabInventory.shoeDetail.repair.RepairViewModel", _RepairViewModel_repairViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.tabRunning.RunningViewModel", _RunningViewModel_runningViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.setGoal.SetGoalViewModel", _SetGoalViewModel_setGoalViewModelProvider);
            mapBuilder.put("com.android.runningapp.shareData.ShareViewModel", _ShareViewModel_shareViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.splash.SplashViewModel", _SplashViewModel_splashViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.tabZalneVik.ZalneVikViewModel", _ZalneVikViewModel_zalneVikViewModelProvider);
            mapBuilder.put("com.android.runningapp.ui.tabInventory.TabInventoryViewModel", _TabInventoryViewModel_tabInventoryViewModelProvider);
            return mapBuilder.build();
        }

        /**
         * Returns a new TrackingRepository on each call over the root's DAO, API and preferences.
         * RunningViewModel takes one, and SplashViewModel takes two.
         */
        public final TrackingRepository createSessionRepository() {
            return new TrackingRepository(appComponent._TrackingDao_trackingDaoProvider.get(), appComponent._ApiInterface_apiInterfaceProvider.get(), appComponent._AppPreferences_preferencesProvider.get());
        }

        /**
         * Builds a new view model on every get(), without caching. The id chooses the class and
         * must match the assignment in the ViewModelCImpl constructor.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {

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
                        // BreedingViewModel gets a new BreedRepository over the main API and the
                        // shared preferences.
                        return (T) new BreedingViewModel(new BreedRepository(viewModelCImpl.appComponent._ApiInterface_apiInterfaceProvider.get(), viewModelCImpl.appComponent._AppPreferences_preferencesProvider.get()));

                    case 2:
                        return (T) new EditUserInfoViewModel(ViewModelCImpl.createUserRepository(viewModelCImpl));

                    case 3:
                        // These cases (3, 6, 10, 13, 17, 18, 21) construct their view model with
                        // no dependencies.
                        return (T) new FavoriteViewModel();

                    case 4:
                        // HomeViewModel gets the shared preferences and a new HomeRepository over
                        // the main API.
                        return (T) new HomeViewModel(appComponent._AppPreferences_preferencesProvider.get(), new HomeRepository(viewModelCImpl.appComponent._ApiInterface_apiInterfaceProvider.get()));

                    case 5:
                        return (T) new InventoryDetailViewModel(ViewModelCImpl.createRepository(viewModelCImpl), appComponent._AppPreferences_preferencesProvider.get());

                    case 6:
                        return (T) new InventoryFilterViewModel();

                    case 7:
                        // InventoryViewModel gets a new InventoryRepository and the shared
                        // preferences.
                        return (T) new InventoryViewModel(ViewModelCImpl.createRunRepository(viewModelCImpl), appComponent._AppPreferences_preferencesProvider.get());

                    case 8:
                        return (T) new LevelUpViewModel(ViewModelCImpl.createRepository(viewModelCImpl), appComponent._AppPreferences_preferencesProvider.get());

                    case 9:
                        // LoginRepository receives the auth API, which runs on the base client,
                        // followed by the main API, which runs on the authenticated client.
                        return (T) new LoginViewModel(appComponent._AppPreferences_preferencesProvider.get(), new LoginRepository(viewModelCImpl.appComponent._AuthApiInterface_authApiProvider.get(), viewModelCImpl.appComponent._ApiInterface_apiInterfaceProvider.get()));

                    case 10:
                        return (T) new MainViewModel();

                    case 11:
                        return (T) new PickGearViewModel(ViewModelCImpl.createRunRepository(viewModelCImpl));

                    case 12:
                        // ProfileViewModel gets a new ProfileRepository and the shared
                        // preferences; EditUserInfoViewModel (case 2) gets only the repository.
                        return (T) new ProfileViewModel(ViewModelCImpl.createUserRepository(viewModelCImpl), appComponent._AppPreferences_preferencesProvider.get());

                    case 13:
                        return (T) new QuestViewModel();

                    case 14:
                        return (T) new RankingViewModel(ViewModelCImpl.createRunRepository(viewModelCImpl));

                    case 15:
                        return (T) new RepairViewModel(ViewModelCImpl.createRepository(viewModelCImpl));

                    case 16:
                        // RunningViewModel gets a fresh TrackingRepository together with the
                        // shared MediaConnection, so all RunningViewModels hold one
                        // MediaConnection instance.
                        return (T) new RunningViewModel(viewModelCImpl.createSessionRepository(), appComponent._MediaConnection_mediaServiceHelperProvider.get());

                    case 17:
                        return (T) new SetGoalViewModel();

                    case 18:
                        return (T) new ShareViewModel();

                    case 19:
                        // SplashViewModel receives two different TrackingRepository instances: one
                        // inside SyncRunningLogUseCase and one passed directly.
                        return (T) new SplashViewModel(new SplashRepository(viewModelCImpl.appComponent._ApiInterface_apiInterfaceProvider.get()), appComponent._AppPreferences_preferencesProvider.get(), new SyncRunningLogUseCase(viewModelCImpl.createSessionRepository()), viewModelCImpl.createSessionRepository());

                    case 20:
                        // Both repositories are new, and both wrap the same ApiInterface
                        // singleton.
                        return (T) new ZalneVikViewModel(new ZalneVikRepository(viewModelCImpl.appComponent._ApiInterface_apiInterfaceProvider.get()), ViewModelCImpl.createRepository(viewModelCImpl));

                    case 21:
                        return (T) new TabInventoryViewModel();

                    default:
                        // Reached only for an id outside 0 to 21.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Created once per activity through ActivityCBuilder. It caches three navigators, so the
     * activity and every fragment component built from it receive the same instances.
     */
    public static final class ActivityCImpl extends ActivityComponentBase {

        public final ActivityCImpl activityCImpl = this;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public Provider<AppNavigator> _AppNavigationImpl_appNavigationImplProvider;
        public Provider<AppNavigation> _AppNavigation_appNavigationProvider;
        public Provider<RunNavigator> _RunningNavigationImpl_runningNavigationImplProvider;
        public Provider<RunningNavigation> _RunningNavigation_runningNavigationProvider;
        public Provider<EmptyNavigator> _NavigationImpl_navigationImplProvider;
        public Provider<NavigationTarget> _NavigationBinding_navigationBindingProvider;

        public ActivityCImpl(
            AppComponent appComponent,
            ActivityRetainedCImpl activityRetainedCImpl,
            Activity activityParam
        ) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            // Id 0 builds AppNavigator, which is exposed as AppNavigation.
            Provider appNavigationProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 0);
            // The *Impl fields hold the unwrapped provider, while the interface-typed fields hold
            // the DoubleCheck wrapper around the same provider. All injection points in this file read
            // the interface-typed fields.
            this._AppNavigationImpl_appNavigationImplProvider = appNavigationProvider;
                        this._AppNavigation_appNavigationProvider = DoubleCheck.provider(appNavigationProvider);
            // Id 1 builds RunNavigator, which is exposed as RunningNavigation.
            Provider runningNavigationProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 1);
            this._RunningNavigationImpl_runningNavigationImplProvider = runningNavigationProvider;
            this._RunningNavigation_runningNavigationProvider = DoubleCheck.provider(runningNavigationProvider);
            // Id 2 builds EmptyNavigator, which is exposed as NavigationTarget; only
            // InventoryContainerFragment reads it.
            Provider navigationProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 2);
            this._NavigationImpl_navigationImplProvider = navigationProvider;
            this._NavigationBinding_navigationBindingProvider = DoubleCheck.provider(navigationProvider);
        }

        /**
         * Assembles the view-model factory inputs on every call: the Application, the 22
         * view-model class names and a new ViewModelCBuilder. The builder is tied to the retained
         * component rather than to this activity, so view models get the retained scope.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltConfiguration() {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule);
            // Throws at once if the context module yields no Application.
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            SetBuilder<String> setBuilder = SetBuilder.newSetBuilder(22);
            setBuilder.add("com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointViewModel");
            setBuilder.add("com.android.runningapp.ui.tabBreeding.BreedingViewModel");
            setBuilder.add("com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel");
            setBuilder.add("com.android.runningapp.ui.tabFavorite.FavoriteViewModel");
            setBuilder.add("com.android.runningapp.ui.home.HomeViewModel");
            setBuilder.add("com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailViewModel");
            setBuilder.add("com.android.runningapp.ui.tabInventory.filter.InventoryFilterViewModel");
            setBuilder.add("com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel");
            setBuilder.add("com.android.runningapp.ui.tabInventory.shoeDetail.levelUp.LevelUpViewModel");
            setBuilder.add("com.android.runningapp.ui.login.LoginViewModel");
            setBuilder.add("com.android.runningapp.container.MainViewModel");
            setBuilder.add("com.android.runningapp.ui.tabBreeding.pickGear.PickGearViewModel");
            setBuilder.add("com.android.runningapp.ui.profile.ProfileViewModel");
            setBuilder.add("com.android.runningapp.ui.quest.QuestViewModel");
            setBuilder.add("com.android.runningapp.ui.ranking.RankingViewModel");
            setBuilder.add("com.android.runningapp.ui.tabInventory.shoeDetail.repair.RepairViewModel");
            setBuilder.add("com.android.runningapp.ui.tabRunning.RunningViewModel");
            setBuilder.add("com.android.runningapp.ui.setGoal.SetGoalViewModel");
            setBuilder.add("com.android.runningapp.shareData.ShareViewModel");
            setBuilder.add("com.android.runningapp.ui.splash.SplashViewModel");
            setBuilder.add("com.android.runningapp.ui.tabZalneVik.ZalneVikViewModel");
            setBuilder.add("com.android.runningapp.ui.tabInventory.TabInventoryViewModel");
            // The name set must list the same 22 classes as the keys in
            // ViewModelCImpl.getViewModelProviders.
            Set<String> viewModelKeys = setBuilder.build();
            // ViewModelCBuilder.build() throws unless savedStateHandle has been set first.
            ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appComponent, activityRetainedCImpl);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelCBuilder);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            // MainActivity receives the same cached AppNavigation instance that this activity's
            // fragments receive, together with the app-wide preferences.
            mainActivity.appNavigation = _AppNavigation_appNavigationProvider.get();
            mainActivity.preferences = appComponent._AppPreferences_preferencesProvider.get();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each call returns a new builder whose fragment components share this activity's
            // navigators.
            return new FragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Keeps only the id and returns a new navigator from each get(). Caching comes solely from
         * the DoubleCheck wrappers in the ActivityCImpl constructor.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {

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
                        return (T) new AppNavigator();

                    case 1:
                        return (T) new RunNavigator();

                    case 2:
                        return (T) new EmptyNavigator();

                    // Reached only for an id outside 0 to 2.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Injects fragments from the hosting activity's cached navigators and the app-wide
     * preferences. The Fragment argument is not stored.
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
            // RunningResultFragment is one of the few fragments with three injected fields:
            // preferences, app navigation and running navigation.
            runningResultFragment.preferences = appComponent._AppPreferences_preferencesProvider.get();
            runningResultFragment.appNavigation = activityCImpl._AppNavigation_appNavigationProvider.get();
            runningResultFragment.runningNavigation = activityCImpl._RunningNavigation_runningNavigationProvider.get();
        }

        @Override
        public void injectInventoryContainer(InventoryContainerFragment inventoryContainerFragment) {
            // InventoryContainerFragment is the only fragment here that receives the
            // NavigationTarget binding (EmptyNavigator).
            inventoryContainerFragment.inventoryNavigation = activityCImpl._NavigationBinding_navigationBindingProvider.get();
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
        public DefaultViewModelFactories.InternalFactoryFactory getHiltConfiguration() {
            // Delegates to the activity, so a fragment's view models use the same retained-scope
            // configuration. Each call still builds a new factory input set.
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
            // RunningTrackerFragment reads preferences from the root and navigation from the
            // activity.
            runningTrackerFragment.preferences = appComponent._AppPreferences_preferencesProvider.get();
            runningTrackerFragment.runningNavigation = activityCImpl._RunningNavigation_runningNavigationProvider.get();
        }

        /**
         * This method and the ones after it have empty bodies, so these dialogs and fragments get
         * no fields from this component.
         */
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

    /**
     * service() must receive a non-null Service before build(); otherwise build() throws
     * NullPointerException with the message "service".
     */
    public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

        public Service service;
        public final AppComponent appComponent;

        public ServiceComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // Rejects null immediately instead of waiting for build().
            this.service = Objects.requireNonNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // The Service passed here is handed to ServiceComponent, which does not keep it.
            Objects.requireNonNull(service, "service");
            return new ServiceComponent(appComponent, service);
        }
    }

    /**
     * Creates view-model components that all share one retained component. savedStateHandle() must
     * be called with a non-null handle before build().
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {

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

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Rejects null immediately. A second call replaces the handle used by the next
            // build().
            this.savedStateHandle = Objects.requireNonNull(handle);
            return this;
        }

        @Override
        public ViewModelCImpl build() {
            // Throws with the message "savedStateHandle" if no handle was set.
            Objects.requireNonNull(savedStateHandle, "savedStateHandle");
            return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle);
        }
    }

    /**
     * Creates fragment components bound to one activity component. fragment() must receive a
     * non-null Fragment before build().
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {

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

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Objects.requireNonNull(fragment);
            return this;
        }

        @Override
        public FragmentCImpl build() {
            // Throws with the message "fragment" if no fragment was set.
            Objects.requireNonNull(fragment, "fragment");
            return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Creates activity components that share one retained component. activity() must receive a
     * non-null Activity before build().
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {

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

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Objects.requireNonNull(activity);
            return this;
        }

        @Override
        public ActivityCImpl build() {
            // Throws with the message "activity" if no activity was set.
            Objects.requireNonNull(activity, "activity");
            return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
        }
    }

    /** Builds the activity-retained component. */
    public static final class ViewComponentBuilder implements ActivityRetainedComponentBuilder {

        public final AppComponent appComponent;

        public ViewComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Needs no input. Each build() creates a separate retained component with its own
         * lifecycle instance.
         */
        @Override
        public ActivityRetainedCImpl build() {
            return new ActivityRetainedCImpl(appComponent);
        }
    }
}
