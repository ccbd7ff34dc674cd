/*
 * Declares the fragment-level component. It has one abstract inject method for each fragment or
 * dialog type, and it also implements a long list of per-screen injector interfaces. The
 * fragments' Hilt bases cast the component to their injector interface, so dropping an interface
 * from the implements list makes that cast throw ClassCastException at runtime. Two interface
 * methods are bridged here by delegation: injectBreedingFragment goes to injectBreeding, and
 * inject(LorreDexFragment) goes to injectLorreDex. getHiltInternalFactoryFactory likewise forwards
 * to getHiltConfiguration, which provides each fragment's view-model factory.
 */
package app.di;

import app.gems.GemsFragment;
import app.music.select.SelectMusicDialog;
import app.ui.base.AvatarDialogFragment;
import app.ui.levelup.LevelUpDialogFragment;
import com.android.runningapp.ui.home.HomeFragment;
import com.android.runningapp.ui.howToPlay.HowToPlayFragment;
import com.android.runningapp.ui.login.LoginFragment;
import com.android.runningapp.ui.quest.QuestFragment;
import com.android.runningapp.ui.ranking.RankingFragment;
import com.android.runningapp.ui.splash.SplashFragment;
import com.android.runningapp.ui.tabBreeding.BreedingFragment;
import com.android.runningapp.ui.tabBreeding.result.BreedResultFragment;
import com.android.runningapp.ui.tabFavorite.FavoriteFragment;
import com.android.runningapp.ui.tabInventory.TabInventoryFragment;
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment;
import com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointFragment;
import com.android.runningapp.ui.tabInventory.shoePage.InventoryContainerFragment;
import com.android.runningapp.ui.tabInventory.shoePage.InventoryFragment;
import com.android.runningapp.ui.tabProfile.TabProfileFragment;
import com.android.runningapp.ui.tabProfile.edit.EditUserInfoFragment;
import com.android.runningapp.ui.tabProfile.userInfo.UserInfoFragment;
import com.android.runningapp.ui.tabRunning.RunningFragment;
import com.android.runningapp.ui.tabRunning.countdown.CountDownFragment;
import com.android.runningapp.ui.tabRunning.map.RunningMapFragment;
import com.android.runningapp.ui.tabRunning.result.RunningResultFragment;
import com.android.runningapp.ui.tabRunning.start.RunningStartFragment;
import com.android.runningapp.ui.tabRunning.top.RunningTopFragment;
import com.android.runningapp.ui.tabRunning.tracker.RunningTrackerFragment;
import com.android.runningapp.ui.tabZalneVik.detail.ZalneVikDetailFragment;
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment;
import com.android.runningapp.ui.tabZalneVik.summary.LorreDexFragment;
import com.android.runningapp.ui.webview.WebViewFragment;
import app.ui.hilt.ConfirmDialogFragment;
import dialog.HiltDialogFragment;
import filter.FilterDialogFragment;
import generic.GenericDialogFragment;
import ui.breeding.pickgear.PickGearDialog;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component's type: one inject method per fragment, and the per-screen injector
 * interfaces that the fragments' Hilt bases cast the component to.
 */
public abstract class FragmentComponentBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        app.ui.hilt.FragmentInjector,
        app.ui.callbacks.FragmentInjector,
        app.ui.base.FragmentInjector,
        app.ui.base2.HowToPlayInjector,
        app.quest.inject.QuestFragmentInjector,
        app.running.hilt.RunningTrackerFragmentInjector,
        app.breeding.hilt.BreedingFragmentInjector,
        app.breeding.hilt.BreedResultFragmentInjector,
        app.result.inject.RunningResultFragmentInjector,
        app.tabinventory.TabInventoryInjector,
        app.lorredex.LorreDexInjector,
        app.ui.levelup.LevelUpDialogInjector,
        app.profile.edit.EditUserInfoFragmentInjector,
        app.running.inject.CountDownFragmentInjector,
        app.running.inject.RunningStartFragmentInjector,
        app.running.inject.RunningFragmentInjector,
        app.running.inject.RunningMapFragmentInjector,
        app.running.inject.RunningTopFragmentInjector,
        app.gems.GemsFragmentInjector,
        app.music.select.SelectMusicDialogInjector,
        sportlogdetail.ZalneVikDetailFragmentInjector,
        sportlogshare.ZalneVikShareFragmentInjector,
        ui.breeding.pickgear.PickGearDialogInjector,
        ranking.RankingFragmentInjector,
        splash.SplashFragmentInjector,
        web.WebViewFragmentInjector,
        u3.UserInfoFragmentInjector,
        home.HomeFragmentInjector,
        q3.TabProfileFragmentInjector,
        filter.FilterDialogFragmentInjector,
        com.android.runningapp.ui.tabInventory.shoePage.InventoryFragmentInjector,
        com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointFragmentInjector,
        com.android.runningapp.ui.login.LoginFragmentInjector,
        com.android.runningapp.ui.tabFavorite.FavoriteFragmentInjector {

    // The concrete component's name for the factory source. Callers reach it only through
    // getHiltInternalFactoryFactory.
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltConfiguration();

    // Hilt's fragment entry point calls this to build each fragment's default view-model factory.
    // Delegating here leaves the concrete component only getHiltConfiguration to implement.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getHiltConfiguration();
    }

    // Dagger injects the members of the parameter's declared type and its supertypes. If a
    // subclass instance is passed, that subclass's own injected fields stay unset.
    public abstract void injectZalneVikDetail(ZalneVikDetailFragment zalneVikDetailFragment);

    public abstract void injectRunningResult(RunningResultFragment runningResultFragment);

    // InventoryContainerFragment, InventoryFragment and TabInventoryFragment each have their own
    // method, because member injection is tied to the exact declared type.
    public abstract void injectInventoryContainer(InventoryContainerFragment inventoryContainerFragment);

    public abstract void injectRunningTop(RunningTopFragment runningTopFragment);

    public abstract void injectLogin(LoginFragment loginFragment);

    public abstract void injectUserInfo(UserInfoFragment userInfoFragment);

    public abstract void injectRanking(RankingFragment rankingFragment);

    // inject(LorreDexFragment) at the end of this class also lands here.
    public abstract void injectLorreDex(LorreDexFragment lorreDexFragment);

    public abstract void injectCountDown(CountDownFragment countDownFragment);

    public abstract void injectInventory(InventoryFragment inventoryFragment);

    public abstract void injectHome(HomeFragment homeFragment);

    public abstract void injectBreedResult(BreedResultFragment breedResultFragment);

    public abstract void injectRunning(RunningFragment runningFragment);

    public abstract void injectAddPoint(AddPointFragment addPointFragment);

    public abstract void injectTabProfile(TabProfileFragment tabProfileFragment);

    public abstract void injectTabInventory(TabInventoryFragment tabInventoryFragment);

    public abstract void injectHowToPlay(HowToPlayFragment howToPlayFragment);

    public abstract void injectSplash(SplashFragment splashFragment);

    public abstract void injectRunningStart(RunningStartFragment runningStartFragment);

    // Also reached through injectBreedingFragment below.
    public abstract void injectBreeding(BreedingFragment breedingFragment);

    public abstract void injectQuest(QuestFragment questFragment);

    public abstract void injectRunningMap(RunningMapFragment runningMapFragment);

    public abstract void injectZalneVikShare(ZalneVikShareFragment zalneVikShareFragment);

    public abstract void injectInventoryDetail(InventoryDetailFragment inventoryDetailFragment);

    public abstract void injectRunningTracker(RunningTrackerFragment runningTrackerFragment);

    // Dialog fragments are injected by this same component, so they draw on the same bindings as
    // plain fragments.
    public abstract void injectAvatar(AvatarDialogFragment avatarDialogFragment);

    public abstract void injectConfirm(ConfirmDialogFragment confirmDialogFragment);

    public abstract void injectWebView(WebViewFragment webViewFragment);

    public abstract void injectHiltDialog(HiltDialogFragment hiltDialogFragment);

    public abstract void injectEditUserInfo(EditUserInfoFragment editUserInfoFragment);

    public abstract void injectLevelUp(LevelUpDialogFragment levelUpDialogFragment);

    public abstract void injectPickGear(PickGearDialog pickGearDialog);

    public abstract void injectFilter(FilterDialogFragment filterDialogFragment);

    public abstract void injectSelectMusic(SelectMusicDialog selectMusicDialog);

    public abstract void injectGems(GemsFragment gemsFragment);

    public abstract void injectGenericDialog(GenericDialogFragment genericDialogFragment);

    public abstract void injectFavorite(FavoriteFragment favoriteFragment);

    // An implemented interface declares this method. It forwards to injectBreeding, so both entry
    // names run a single implementation supplied by the concrete component.
    @Override
    public void injectBreedingFragment(BreedingFragment fragment) {
        injectBreeding(fragment);
    }

    // This overload takes LorreDexFragment and forwards to injectLorreDex. A call made through the
    // interface that declares it therefore ends in the same injection as a direct injectLorreDex
    // call.
    @Override
    public void inject(LorreDexFragment fragment) {
        injectLorreDex(fragment);
    }
}
