/*
 * Routes three kinds of callbacks through one object: a Retrofit response converter, a LiveData
 * observer and a Play services success listener, each of which casts the stored target to the type
 * its path expects. Most of the code is the observer path, which switches on kind and updates one
 * screen's bindings, view models or broadcasts from the emitted value. The constructor fixes both
 * the target and the kind, so a dispatcher built for one screen must be registered only where that
 * screen's value type is emitted, or the casts throw ClassCastException. Apart from these two
 * final fields, state lives in the target fragments and their view models.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ui.callbacks.Attribute;
import app.ui.base.AvatarDialogFragment;
import app.ui.base.AvatarListAdapter;
import ui.base.BaseViewModelFragment;
import app.databinding.AddPointBinding3;
import app.databinding.BaseStatsBinding;
import app.databinding.BreedDialogBinding;
import app.databinding.EditPointBinding;
import app.databinding.GearItemBinding2;
import app.databinding.ItemDetailBinding2;
import app.databinding.RunningBaseBinding;
import app.databinding.FragmentRunningStartBinding;
import app.databinding.TabsBindingBase;
import app.databinding.ToolbarBinding3;
import app.gems.GemsFragment;
import images.ImageLoader;
import app.ui.levelup.LevelUpDialogFragment;
import app.ui.levelup.LevelUpState;
import app.login.flow.LoginUiState;
import app.profile.logout.ToastEvent;
import app.model.GearResponse;
import app.model.GemSlot;
import app.model.RunningHistoryItem;
import app.model.SpeedType;
import app.model.UserInfoResponse;
import app.music.select.MusicAdapter;
import app.music.select.SelectMusicDialog;
import app.repair.RepairDialogFragment;
import zalnevik.ShareDownloadState;
import text.TextHighlighter;

import com.android.runningapp.service.BackgroundTrackingService;
import com.android.runningapp.shareData.ShareViewModel;
import com.android.runningapp.ui.login.LoginFragment;
import com.android.runningapp.ui.profile.ProfileViewModel;
import com.android.runningapp.ui.tabBreeding.BreedingFragment;
import com.android.runningapp.ui.tabInventory.TabInventoryFragment;
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment;
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailViewModel;
import com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointFragment;
import com.android.runningapp.ui.tabInventory.shoeDetail.levelUp.LevelUpViewModel;
import com.android.runningapp.ui.tabInventory.shoePage.InventoryFragment;
import com.android.runningapp.ui.tabProfile.TabProfileFragment;
import com.android.runningapp.ui.tabRunning.result.RunningResultFragment;
import com.android.runningapp.ui.tabRunning.start.RunningStartFragment;
import com.android.runningapp.ui.tabRunning.tracker.RunningTrackerFragment;
import com.android.runningapp.ui.tabZalneVik.detail.ZalneVikDetailFragment;
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment;

import com.google.android.gms.tasks.OnSuccessListener;

import io.go2e.android.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Combines multiple callbacks into one dispatcher; {@code kind} selects the observer body.
 */
// Library lambdas cut (ExoPlayer listener event, Crashlytics analytics-connector deferred handler).
public final class CallbackDispatcher implements OnSuccessListener, Observer, Converter {

    /**
     * Receiver of every callback, cast again on each call: a Converter for convert, a Function1
     * for onSuccess, and for onChanged a fragment or dialog whose class depends on kind.
     */
    public final Object target;
    /**
     * Picks the onChanged branch. Values 1 to 17 map to the numbered cases, and any other value,
     * including 0, falls to the default branch that handles error codes; convert and onSuccess
     * ignore it.
     */
    public final int kind;

    /**
     * Both values are stored as given. Nothing checks that the target matches the kind, so a
     * mismatch only shows up when the first callback casts the target.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Wraps another converter so that a response body reporting a length of exactly zero converts
     * to null instead of being passed on. A body of unknown length (-1 in OkHttp) or positive
     * length still goes to the delegate, so the delegate must cope with empty streams of unknown
     * length.
     */
    @Override
    public Object convert(Object o) throws IOException {
        Converter delegate = (Converter) target;
        ResponseBody body = (ResponseBody) o;
        // Throws NullPointerException if the wrapped converter is null, before the body's length
        // is read.
        Intrinsics.checkNotNullParameter(delegate, "$delegate");
        if (body.contentLength() == 0) {
            return null;
        } else {
            return delegate.convert(body);
        }
    }

    // Cut: b() ExoPlayer ListenerSet event (library lambda).

    @Override
    public void onChanged(Object o) {
        // Java matches case labels wherever default is placed, so kinds 1 to 17 reach their own
        // blocks and only unlisted kinds run this first block.
        switch (kind) {
            default: {
                BaseViewModelFragment baseViewModelFragment = (BaseViewModelFragment) target;
                Object obj = (Object) o;
                // Every branch checks its cast target this way, so a dispatcher built with a null
                // target throws NullPointerException on its first emission.
                Intrinsics.checkNotNullParameter(baseViewModelFragment, "this$0");

                // A String passes through unchanged. An Integer is treated as a string resource id
                // and resolved, and anything else, including null, becomes an empty string. For
                // example, an Integer holding the id of a resource whose text is E00011 arrives
                // below as "E00011".
                if (!(obj instanceof String)) {
                    if (obj instanceof Integer) {
                        // A bad resource id makes getString throw. The catch turns that into an
                        // empty string, so the observer returns quietly instead of crashing.
                        try {
                            obj = baseViewModelFragment.getString(((Number) obj).intValue());
                            Intrinsics.checkNotNullExpressionValue(obj, "getString(it)");
                        } catch (Exception unused) {
                            obj = (Object) "";
                        }
                    } else {
                        obj = (Object) "";
                    }
                }

                // Empty or unresolved values stop here, and nothing is broadcast.
                if (TextUtils.isEmpty((CharSequence) obj)) {
                    return;
                }

                // Only E00011 is forwarded as a broadcast
                String errorCode = (String) obj;
                // Each case first matches String.hashCode of the code and then confirms with
                // equals, since different strings can share a hash. A hash match with a different
                // string returns without doing anything.
                switch (errorCode.hashCode()) {
                    // E0001 to E0009 all break out of this inner switch and reach the break after
                    // the block, so they are recognised but trigger no action.
                    case 65200582:
                        if (errorCode.equals("E0001")) break;
                        return;

                    case 65200583:
                        if (errorCode.equals("E0002")) break;
                        return;

                    case 65200584:
                        if (errorCode.equals("E0003")) break;
                        return;

                    case 65200585:
                        if (errorCode.equals("E0004")) break;
                        return;

                    case 65200586:
                        if (errorCode.equals("E0005")) break;
                        return;

                    case 65200587:
                        if (errorCode.equals("E0006")) break;
                        return;

                    case 65200588:
                        if (errorCode.equals("E0007")) break;
                        return;

                    case 65200589:
                        if (errorCode.equals("E0008")) break;
                        return;

                    case 65200590:
                        if (errorCode.equals("E0009")) break;
                        return;

                    // E00010 returns on both paths, so it also has no effect.
                    case 2021218090:
                        if (!errorCode.equals("E00010")) return;
                    return;

                    case 2021218091:
                        if (errorCode.equals("E00011")) {
                            // The broadcast stays local to this process. It needs an attached
                            // fragment, because requireContext throws IllegalStateException after
                            // detach. Receivers read the code from the error_code extra.
                            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(baseViewModelFragment.requireContext());
                            Intent intent = new Intent("com.android.running.BROADCAST_ERROR_CODE");
                            intent.putExtra("error_code", errorCode);
                            instance.sendBroadcast(intent);
                        }
                        return;

                    // A code whose hash matches none of the cases also ends here without effect.
                    default:
                        break;
                }
            }
            break;

            // Login screen state. The state is pushed into the binding, and the bindings run at
            // once, so the layout shows it before the input fields are reconfigured.
            case 1: {
                LoginFragment loginFragment = (LoginFragment) target;
                LoginUiState dataState = (LoginUiState) o;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");

                ((EditPointBinding) loginFragment.getBinding()).setFieldModel(dataState);
                ((EditPointBinding) loginFragment.getBinding()).executePendingBindings();

                // On Loading, the name field gets the fragment's input filter. The value field
                // switches to masked password entry, is limited to 36 characters plus the same
                // filter, and takes the name field's typeface so both fields render alike. On
                // Success only the name filter is reapplied. Any other state leaves the fields as
                // they were.
                if (Intrinsics.areEqual(dataState, LoginUiState.Loading.INSTANCE)) {
                    ((EditPointBinding) loginFragment.getBinding()).inputName.setFilters(new InputFilter[]{loginFragment.inputFilter});
                    ((EditPointBinding) loginFragment.getBinding()).inputValue.setInputType(128);
                    ((EditPointBinding) loginFragment.getBinding()).inputValue.setTransformationMethod(new PasswordTransformationMethod());
                    ((EditPointBinding) loginFragment.getBinding()).inputValue.setTypeface(((EditPointBinding) loginFragment.getBinding()).inputName.getTypeface());
                    ((EditPointBinding) loginFragment.getBinding()).inputValue.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(36), loginFragment.inputFilter});
                } else if (Intrinsics.areEqual(dataState, LoginUiState.Success.INSTANCE)) {
                    ((EditPointBinding) loginFragment.getBinding()).inputName.setFilters(new InputFilter[]{loginFragment.inputFilter});
                }
            }
            break;

            // Breeding dialog slot. A non-null gear loads its image into the first gear icon, and
            // null resets the icon to the placeholder drawable, so clearing the slot requires
            // emitting null.
            case 2: {
                BreedingFragment breedingFragment = (BreedingFragment) target;
                GearResponse icon = (GearResponse) o;
                Intrinsics.checkNotNullParameter(breedingFragment, "this$0");

                // A gear whose image reference is null still takes this branch rather than the
                // placeholder one.
                if (icon != null) {
                    ImageView imageView = ((BreedDialogBinding) breedingFragment.getBinding()).getIcGearFirst();
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.icGearFirst");
                    ImageLoader.loadImage(imageView, icon.getImage(), false, 2);
                }
                if (icon == null) {
                    ((BreedDialogBinding) breedingFragment.getBinding()).getIcGearFirst().setImageResource(R.drawable.ic_gear_holder);
                }
            }
            break;

            // Inventory tab switch. The emitted Integer is the selected tab, 0 or 1, and it
            // decides which view shows the selection background and which list type the inventory
            // view model loads. Other values change nothing.
            case 3: {
                TabInventoryFragment tabInventoryFragment = (TabInventoryFragment) target;
                Integer attributeValue = (Integer) o;
                Intrinsics.checkNotNullParameter(tabInventoryFragment, "this$0");

                // A null emission throws NullPointerException here instead of being ignored.
                Intrinsics.checkNotNullExpressionValue(attributeValue, "it");
                int intValue = attributeValue.intValue();

                if (intValue == 0) {
                    View view = ((TabsBindingBase) tabInventoryFragment.getBinding()).tabContainer;
                    Context context = tabInventoryFragment.getContext();
                    // With no attached context the background is cleared instead of set, so a tab
                    // change during detach does not dereference null.
                    view.setBackground (context == null ? null : context.getDrawable(R.drawable.bg_select_inventory));

                    ((TabsBindingBase) tabInventoryFragment.getBinding()).divider.setBackground(null);
                    // The list type combines tab and filter: tab 0 gives type 1 with the filter
                    // off and type 3 with it on. A filter value that is null or FALSE counts as
                    // off.
                    tabInventoryFragment.getInventoryViewModel().setType(
                            !Intrinsics.areEqual(tabInventoryFragment.getTabViewModel().filterEnabled.getValue(), Boolean.TRUE) ? 1 : 3);
                } else if (intValue == 1) {
                    ((TabsBindingBase) tabInventoryFragment.getBinding()).tabContainer.setBackground(null);
                    // Tab 1 swaps the roles of the two views: the container loses its background
                    // and the divider takes the selection drawable.
                    View view2 = ((TabsBindingBase) tabInventoryFragment.getBinding()).divider;
                    Context context2 = tabInventoryFragment.getContext();
                    Drawable background = context2 == null ? null : context2.getDrawable(R.drawable.bg_select_inventory);
                    view2.setBackground(background);

                    // Same rule for tab 1: type 4 when the filter LiveData holds TRUE, otherwise
                    // type 2.
                    tabInventoryFragment.getInventoryViewModel().setType(Intrinsics.areEqual(tabInventoryFragment.getTabViewModel().filterEnabled.getValue(), Boolean.TRUE) ? 4 : 2);
                }
            }
            break;

            // Gems screen reload request. TRUE reloads the inventory and then resets the shared
            // error flag to FALSE. FALSE does nothing, and null throws at the check below.
            case 4: {
                GemsFragment gemsFragment = (GemsFragment) target;
                Boolean isNeedToReload = (Boolean) o;
                Intrinsics.checkNotNullParameter(gemsFragment, "this$0");

                Intrinsics.checkNotNullExpressionValue(isNeedToReload, "isNeedToReload");
                if (isNeedToReload) {
                    gemsFragment.getInventoryViewModel().reload();
                    gemsFragment.getShareViewModel().errorState.setValue(Boolean.FALSE);
                }
            }
            break;

            // Gear detail screen. One emitted gear refreshes the whole page: bound fields, speed
            // range, rune icons, attribute rows, the add-point label and the state of every action
            // button. The gear is then handed to the level-up view model. A null field makes its
            // step skip silently, leaving that part of the screen as the previous gear left it.
            case 5: {
                InventoryDetailFragment inventoryDetailFragment = (InventoryDetailFragment) target;
                GearResponse gear = (GearResponse) o;
                Intrinsics.checkNotNullParameter(inventoryDetailFragment, "this$0");

                // A null gear throws here, and every step below assumes a non-null gear.
                Intrinsics.checkNotNullExpressionValue(gear, "it");
                ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).setGear(gear);
                ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).executePendingBindings();

                // The optimal-speed text treats a missing speed object, or a missing bound, as 0.
                // A speed with min 3 and max 8 gives "3.0 - 8.0 km/h"; no speed gives "0.0 - 0.0
                // km/h".
                SpeedType speedType = gear.getSpeed();
                Integer minSpeedValue = speedType == null ? null : speedType.getMinSpeed();
                int minSpeed = minSpeedValue == null ? 0 : minSpeedValue.intValue();
                SpeedType speed = gear.getSpeed();
                Integer maxSpeedValue = speed == null ? null : speed.getMaxSpeed();
                String str = minSpeed + ".0 - " + (maxSpeedValue == null ? 0 : maxSpeedValue.intValue()) + ".0";
                String speedText = Intrinsics.stringPlus(str, " km/h");

                ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearRune.tvOptimalSpeed.setText(speedText);
                TextView textView = ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearRune.tvOptimalSpeed;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.detailGearRune.tvOptimalSpeed");
                // Only the numeric range in str is highlighted, so the " km/h" suffix keeps the
                // view's default color. The highlight color is built from the given HSV
                // components.
                TextHighlighter.highlight(textView, str, Color.HSVToColor(new float[]{199.0f, 99.0f, 96.0f}));

                // A favorite value of 1 shows the favorited icon, and any other non-null value
                // shows the plain one. A null favorite leaves the current icon.
                Number favorite = gear.getFavorite();
                if (favorite != null) {
                    int favoriteValue = favorite.intValue();
                    ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).actionView.select.setBackground(AppCompatResources.getDrawable(
                            inventoryDetailFragment.requireContext(),
                            favoriteValue == 1 ? R.drawable.ic_favorited : R.drawable.ic_favorite));
                }

                String image = gear.getImage();
                if (image != null) {
                    AppCompatImageView appCompatImageView = ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearRune.ivShoes;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.detailGearRune.ivShoes");
                    ImageLoader.loadImage(appCompatImageView, image, false, 2);
                }

                List<GemSlot> gemSlots = gear.getGemSlots();
                if (gemSlots != null) gemSlots.size();

                int level = gear.getLevel();
                // All rune flags are reset to false first, so unlocks from a previously shown gear
                // do not carry over.
                Arrays.fill(inventoryDetailFragment.runeUnlocked, 0, inventoryDetailFragment.runeUnlocked.length, false);

                // A rune is unlocked for every 5 levels reached
                IntProgression progression = RangesKt.step(RangesKt.until(5, inventoryDetailFragment.maxLevel - 5), 5);
                // The progression runs 5, 10, 15, and so on, strictly below maxLevel - 5. With
                // maxLevel 30 it is 5, 10, 15, 20. A level of 12 then sets indices 0 and 1 (5/5-1
                // and 10/5-1) and leaves indices 2 and 3 false. If maxLevel is 10 or less, the
                // progression is empty and no level-based rune is set.
                int first = progression.getFirst();
                int last = progression.getLast();
                int step = progression.getStep();

                // The empty progression is excluded before the loop. The loop then walks from
                // first to last inclusive and stops on equality with last, which getLast has
                // already aligned to the step.
                if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
                    while (true) {
                        int next = first + step;
                        if (level >= first) {
                            // runeUnlocked must hold at least last / 5 entries, since each step
                            // writes index first / 5 - 1.
                            inventoryDetailFragment.runeUnlocked[(first / 5) - 1] = true;
                        }
                        if (first == last) break;
                        first = next;
                    }
                }

                // The rune at index runeCount - 1 unlocks only when the gear is exactly at
                // maxLevel, separately from the five-level steps.
                if (level == inventoryDetailFragment.maxLevel) {
                    inventoryDetailFragment.runeUnlocked[inventoryDetailFragment.runeCount - 1] = true;
                }

                // Flags map to views by position: entries one to four drive the efficiency, luck,
                // resilience and comfort icons, in that order. Later entries are walked but not
                // shown here. runeNumber is 1-based and is passed to setRuneState with the view.
                boolean[] unlockedRunes = inventoryDetailFragment.runeUnlocked;
                int length = unlockedRunes.length;
                int index = 0, runeNumber = 0;
                while (index < length) {
                    boolean unlocked = unlockedRunes[index];
                    index++;
                    runeNumber++;
                    if (runeNumber == 1) {
                        AppCompatImageView appCompatImageView = ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearRune.ivEfficiency;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.detailGearRune.ivEfficiency");
                        inventoryDetailFragment.setRuneState(runeNumber, appCompatImageView, unlocked);
                    } else if (runeNumber == 2) {
                        AppCompatImageView appCompatImageView2 = ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearRune.ivLuck;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.detailGearRune.ivLuck");
                        inventoryDetailFragment.setRuneState(runeNumber, appCompatImageView2, unlocked);
                    } else if (runeNumber == 3) {
                        AppCompatImageView appCompatImageView3 = ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearRune.ivResilience;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.detailGearRune.ivResilience");
                        inventoryDetailFragment.setRuneState(runeNumber, appCompatImageView3, unlocked);
                    } else if (runeNumber == 4) {
                        AppCompatImageView appCompatImageView4 = ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearRune.ivComfort;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.detailGearRune.ivComfort");
                        inventoryDetailFragment.setRuneState(runeNumber, appCompatImageView4, unlocked);
                    }
                }

                // Each attribute row is built from three numbers, its base value, point value and
                // bonus, all converted to float.
                float efficiency = (float) gear.getEfficiency();
                float luck = (float) gear.getLuck();
                float resilience = (float) gear.getResilience();
                float comfort = (float) gear.getComfort();
                float efficiencyPoint = gear.getEfficiencyPoint();
                float luckPoint = gear.getLuckPoint();
                float resiliencePoint = gear.getResiliencePoint();
                float comfortPoint = gear.getComfortPoint();
                float efficiencyBonus = (float) gear.getEfficiencyBonus();
                float luckBonus = (float) gear.getLuckBonus();
                float resilienceBonus = (float) gear.getResilienceBonus();
                float comfortBonus = (float) gear.getComfortBonus();

                InventoryDetailViewModel detailViewModel = inventoryDetailFragment.getDetailViewModel();
                // Types 1 to 4 tag the rows as efficiency, luck, resilience and comfort. maxValue
                // and the total start at 0 and are filled in below.
                Iterable<Attribute> attributes = CollectionsKt.listOf(new Attribute[]{
                        new Attribute(1, 0.0f, CollectionsKt.listOf(new Float[]{efficiency, efficiencyPoint, efficiencyBonus}), 0.0f),
                        new Attribute(2, 0.0f, CollectionsKt.listOf(new Float[]{luck, luckPoint, luckBonus}), 0.0f),
                        new Attribute(3, 0.0f, CollectionsKt.listOf(new Float[]{resilience, resiliencePoint, resilienceBonus}), 0.0f),
                        new Attribute(4, 0.0f, CollectionsKt.listOf(new Float[]{comfort, comfortPoint, comfortBonus}), 0.0f)
                });

                // The view model's row list is rebuilt from scratch on every emission, and
                // refreshing is forced to FALSE before the new rows are published.
                Objects.requireNonNull(detailViewModel);
                detailViewModel.gearItems.clear();
                detailViewModel.isRefreshing.setValue(Boolean.FALSE);

                Iterator<Attribute> attributeIterator = attributes.iterator();
                float maxSum = 0.0f;
                // Each row's total is the sum of its three values and is stored on a copy of the
                // row, while maxSum tracks the largest total. For example, totals of 13, 5, 8 and
                // 2 give a maxSum of 13.
                while (attributeIterator.hasNext()) {
                    Attribute attribute = attributeIterator.next();
                    Iterable values = attribute.getAttrsValue();
                    Intrinsics.checkNotNullParameter(values, "<this>");
                    float sum = 0.0f;
                    for (Number value : (Iterable<Number>) values) sum += value.floatValue();
                    if (maxSum < sum) maxSum = sum;
                    detailViewModel.gearItems.add(attribute.copy(attribute.getType(), attribute.getMaxValue(), attribute.getAttrsValue(), sum));
                }

                // Every row then gets the same maxValue, the largest total, so all rows share one
                // scale; in the example each maxValue becomes 13. If no total is above 0, maxValue
                // stays 0.
                Iterator<Attribute> itemIterator = detailViewModel.gearItems.iterator();
                while (itemIterator.hasNext()) {
                    Attribute item = itemIterator.next();
                    item.setMaxValue(maxSum);
                }

                // isRefreshing was just set to FALSE, so this normally reads FALSE. The null
                // fallback keeps updateGearList from receiving null.
                Boolean refreshing = detailViewModel.isRefreshing.getValue();
                if (refreshing == null) refreshing = Boolean.FALSE;
                detailViewModel.updateGearList(refreshing);

                // With 3 available points, the label reads the add_point string followed by "
                // (3)", and only " (3)" is highlighted. With 0 points the suffix is dropped and
                // the plain string is shown. Negative counts also get a suffix.
                if (gear.getAvailablePoints() != 0) {
                    String pointsText = new StringBuilder(" (").append(gear.getAvailablePoints()).append(')').toString();

                    ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.tvAddPoint.setText(Intrinsics.stringPlus(inventoryDetailFragment.getString(R.string.add_point), pointsText));
                    TextView addPointView = ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.tvAddPoint;
                    Intrinsics.checkNotNullExpressionValue(addPointView, "binding.detailGearInfo.tvAddPoint");
                    TextHighlighter.highlight(addPointView, pointsText, Color.HSVToColor(new float[]{0.0f, 71.0f, 89.0f}));
                } else {
                    ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.tvAddPoint.setText(inventoryDetailFragment.getString(R.string.add_point));
                }

                // Only editable views change the level-up alpha: level 30 or more dims it to 0.5,
                // and anything below 30 restores full opacity.
                int currentLevel = gear.getLevel();
                if (inventoryDetailFragment.isEditable()) {
                    if (currentLevel >= 30) {
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.layoutLevelUp.setAlpha(0.5f);
                    } else {
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.layoutLevelUp.setAlpha(1.0f);
                    }
                }

                // Repair alpha is set only when all three hold: durability is known, the status is
                // neither 2 nor 3, and the view is editable. A durability of exactly 100 dims the
                // layout, and any other value restores it. For statuses 2 and 3 the layout alpha
                // is left as it was, and the status block below shows repair as inactive instead.
                Number durability = gear.getDurability();
                if (durability != null) {
                    int durabilityValue = durability.intValue();
                    Integer status = gear.getStatus();
                    if ((status != null && status.intValue() == 3) || ((status = gear.getStatus()) != null && status.intValue() == 2)) {

                    } else {
                        if (inventoryDetailFragment.isEditable()) {
                            if (durabilityValue == 100) {
                                ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.layoutRepair.setAlpha(0.5f);
                            } else {
                                ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.layoutRepair.setAlpha(1.0f);
                            }
                        }
                    }
                }
                // Button states below depend on both the status and the lock state. A null status
                // skips the whole block, including the add-point logic, so every button keeps the
                // state the previous gear left.
                Number statusNumber = gear.getStatus();

                if (statusNumber != null) {
                    int statusValue = statusNumber.intValue();
                    // When unlocked, statuses 2 and 3 grey out all four actions and the add-point
                    // controls. Statuses 5, 6, 7 and 8 each grey out one action: level-up, repair,
                    // scholar and lease respectively. Any other status restores all four. The
                    // single-action cases do not reset the other three, so a button greyed by an
                    // earlier gear stays grey until a status outside 2, 3 and 5 to 8 arrives.
                    if (!inventoryDetailFragment.getDetailViewModel().getLockState().isLocked()) {
                        if (statusValue != 2 && statusValue != 3) {
                            if (statusValue != 5) {
                                if (statusValue != 6) {
                                    if (statusValue != 7) {
                                        if (statusValue != 8) {
                                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.ivLevelUp.setImageResource(R.drawable.ic_level_up);
                                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.tvLevelUp.setAlpha(1.0f);
                                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.ivRepair.setImageResource(R.drawable.ic_repair);
                                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.tvRepair.setAlpha(1.0f);
                                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.ivScholar.setImageResource(R.drawable.ic_scholar);
                                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.tvScholar.setAlpha(1.0f);
                                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.ivLease.setImageResource(R.drawable.ic_lease);
                                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.tvLease.setAlpha(1.0f);
                                        } else {
                                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.ivLease.setImageResource(R.drawable.ic_lease_inactive);
                                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.tvLease.setAlpha(0.5f);
                                        }
                                    } else {
                                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.ivScholar.setImageResource(R.drawable.ic_scholar_inactive);
                                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.tvScholar.setAlpha(0.5f);
                                    }
                                } else {
                                    ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.ivRepair.setImageResource(R.drawable.ic_repair_inactive);
                                    ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.tvRepair.setAlpha(0.5f);
                                }
                            } else {
                                ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.ivLevelUp.setImageResource(R.drawable.ic_level_up_inactive);
                                ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.tvLevelUp.setAlpha(0.5f);
                            }
                        } else {
                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.ivLevelUp.setImageResource(R.drawable.ic_level_up_inactive);
                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.tvLevelUp.setAlpha(0.5f);
                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.ivRepair.setImageResource(R.drawable.ic_repair_inactive);
                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.tvRepair.setAlpha(0.5f);
                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.ivScholar.setImageResource(R.drawable.ic_scholar_inactive);
                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.tvScholar.setAlpha(0.5f);
                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.ivLease.setImageResource(R.drawable.ic_lease_inactive);
                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.tvLease.setAlpha(0.5f);
                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.tvAddPoint.setEnabled(false);
                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.ivAddPoint.setEnabled(false);
                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.tvAddPoint.setAlpha(0.5f);
                            ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.ivAddPoint.setAlpha(0.5f);
                        }
                    } else {
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.ivLevelUp.setImageResource(R.drawable.ic_level_up_inactive);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.tvLevelUp.setAlpha(0.5f);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.ivRepair.setImageResource(R.drawable.ic_repair_inactive);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.tvRepair.setAlpha(0.5f);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.ivScholar.setImageResource(R.drawable.ic_scholar_inactive);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.tvScholar.setAlpha(0.5f);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.ivLease.setImageResource(R.drawable.ic_lease_inactive);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).titleBar.tvLease.setAlpha(0.5f);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.tvAddPoint.setEnabled(false);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.ivAddPoint.setEnabled(false);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.tvAddPoint.setAlpha(0.5f);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.ivAddPoint.setAlpha(0.5f);
                    }

                    // Add-point controls are decided once more after the status block. Statuses 1,
                    // 2 and 3, or a locked view, disable and dim them, and every other status
                    // enables them. This is the only place they are re-enabled, and the earlier
                    // disabling for statuses 2 and 3 and for a locked view always agrees with the
                    // result here.
                    if (statusValue == 3 || statusValue == 2 || statusValue == 1 || inventoryDetailFragment.getDetailViewModel().getLockState().isLocked()) {
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.tvAddPoint.setEnabled(false);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.ivAddPoint.setEnabled(false);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.tvAddPoint.setAlpha(0.5f);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.ivAddPoint.setAlpha(0.5f);
                    } else {
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.tvAddPoint.setEnabled(true);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.ivAddPoint.setEnabled(true);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.tvAddPoint.setAlpha(1.0f);
                        ((ItemDetailBinding2) inventoryDetailFragment.getBinding()).detailGearInfo.ivAddPoint.setAlpha(1.0f);
                    }
                }

                ((LevelUpViewModel) inventoryDetailFragment.levelUpViewModelLazy.getValue()).onUpdate(gear);
            }
            break;

            // Add-point screen. The emitted Integer is not read; any emission just rebinds the
            // same view model and runs the bindings so derived fields refresh.
            case 6: {
                AddPointFragment addPointFragment = (AddPointFragment) target;
                Integer value = (Integer) o;
                Intrinsics.checkNotNullParameter(addPointFragment, "this$0");
                ((AddPointBinding3) addPointFragment.getBinding()).setAddPointViewModel(addPointFragment.getAddPointViewModel());
                ((AddPointBinding3) addPointFragment.getBinding()).executePendingBindings();
            }
            break;

            // Level-up dialog state. The state is bound first. Cancelled, Closed and Dismissed
            // then trigger extra steps, and other states only update the binding.
            case 7: {
                LevelUpDialogFragment levelUpDialogFragment = (LevelUpDialogFragment) target;
                LevelUpState item = (LevelUpState) o;
                Intrinsics.checkNotNullParameter(levelUpDialogFragment, "this$0");

                ((GearItemBinding2) levelUpDialogFragment.getBinding()).setItem(item);
                ((GearItemBinding2) levelUpDialogFragment.getBinding()).executePendingBindings();

                // On Cancelled the dialog calls onLevelUpConfirmed and stays open. If the gear
                // shown by the inventory view model is the saved selection, the saved selection is
                // reset to 0. For example, a stored id of 42 with shown gear 42 is cleared, while
                // shown gear 7 leaves 42 in place. With no gear loaded, nothing is reset.
                if (Intrinsics.areEqual(item, LevelUpState.Cancelled.INSTANCE)) {
                    InventoryDetailViewModel inventoryViewModel = levelUpDialogFragment.getInventoryViewModel();
                    levelUpDialogFragment.onLevelUpConfirmed();

                    int selectedGearId = inventoryViewModel.userPreferences.getSelectedGearId();
                    GearResponse levelUpResult = inventoryViewModel.gearLiveData.getValue();
                    Integer gearId = levelUpResult == null ? null : levelUpResult.getId();

                    if (gearId != null && selectedGearId == gearId.intValue()) inventoryViewModel.userPreferences.setSelectedGearId(0);

                } else if (Intrinsics.areEqual(item, LevelUpState.Closed.INSTANCE) || Intrinsics.areEqual(item, LevelUpState.Dismissed.INSTANCE)) {
                    // Closed and Dismissed both confirm and then close the dialog.
                    levelUpDialogFragment.onLevelUpConfirmed();
                    levelUpDialogFragment.dismiss();
                }
            }
            break;

            // Repair result. A null result throws at the check below before dismiss runs. On
            // success, the user info is refreshed and the gear is reloaded; the dialog closes on
            // both outcomes.
            case 8: {
                RepairDialogFragment confirmDialogFragment = (RepairDialogFragment) target;
                Boolean isRepairSuccess = (Boolean) o;
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");

                Intrinsics.checkNotNullExpressionValue(isRepairSuccess, "isRepairSuccess");
                if (isRepairSuccess) {
                    ((ProfileViewModel) confirmDialogFragment.profileViewModel.getValue()).getUserInfo();
                    // loadGear gets the id of the gear held at the moment of success, or 0 when
                    // none is held.
                    InventoryDetailViewModel detailViewModel = confirmDialogFragment.getInventoryViewModel();
                    GearResponse gearResponse = detailViewModel.gearLiveData.getValue();
                    detailViewModel.loadGear(gearResponse != null ? gearResponse.getId() : 0);
                }
                confirmDialogFragment.dismiss();
            }
            break;

            // Search result return. The shared isSearching flag is consumed once and cleared
            // before reloading, so a later emission does not reload again. Owner 1 forces a full
            // reload and owner 3 a filtered reload. Any other value, including null, only clears
            // the flag.
            case 9: {
                InventoryFragment inventoryFragment = (InventoryFragment) target;
                Integer ownerValue = (Integer) o;
                Intrinsics.checkNotNullParameter(inventoryFragment, "this$0");

                if (inventoryFragment.getShareViewModel().isSearching) {
                    inventoryFragment.getShareViewModel().isSearching = false;
                    if (ownerValue != null && ownerValue.intValue() == 1) {
                        inventoryFragment.getInventoryViewModel().reload(true);
                    } else if (ownerValue != null && ownerValue.intValue() == 3) {
                        inventoryFragment.getInventoryViewModel().reloadFiltered(true);
                    }
                }
            }
            break;

            // Logout outcome. Success sends a process-local logout broadcast, or drops it if the
            // fragment has no context. Error shows its message as a toast. Other events are
            // ignored.
            case 10: {
                TabProfileFragment tabProfileFragment = (TabProfileFragment) target;
                ToastEvent logoutEvent = (ToastEvent) o;
                Intrinsics.checkNotNullParameter(tabProfileFragment, "this$0");

                if (logoutEvent instanceof ToastEvent.Success) {
                    Context context3 = tabProfileFragment.getContext();
                    if (context3 != null) {
                        LocalBroadcastManager.getInstance(context3).sendBroadcast(new Intent("com.android.running.BROADCAST_LOGOUT"));
                    }
                } else if (logoutEvent instanceof ToastEvent.Error) {
                    Toast.makeText(tabProfileFragment.getContext(), ((ToastEvent.Error) logoutEvent).message,
                            0).show();
                }
            }
            break;

            // Avatar dialog. The observed user info must be non-null, since getAvatar is called on
            // it directly.
            case 11: {
                AvatarDialogFragment avatarDialogFragment = (AvatarDialogFragment) target;
                UserInfoResponse avatar = (UserInfoResponse) o;
                Intrinsics.checkNotNullParameter(avatarDialogFragment, "this$0");

                // The current avatar (firstName, which a row click compares with) is stored even when null, but a null avatar never changes
                // the list selection.
                avatarDialogFragment.getEditViewModel().firstName = avatar.getAvatar();

                // A non-null avatar selects the first adapter row whose item equals it. The
                // position is stored as both selected and pending, and only that row is redrawn.
                // No match, or an empty adapter, leaves the selection unchanged.
                String str = avatar.getAvatar();
                if (str != null) {
                    AvatarListAdapter avatarListAdapter = avatarDialogFragment.getAvatarListAdapter();

                    if (avatarListAdapter.getItemCount() != 0) {
                        int itemCount = avatarListAdapter.getItemCount();
                        int position = 0;
                        if (itemCount > 0) {
                            while (true) {
                                int current = position;
                                int next = position + 1;

                                if (Intrinsics.areEqual(avatarListAdapter.getItem(current), str)) {
                                    avatarListAdapter.selectedPosition = current;
                                    avatarListAdapter.pendingPosition = current;
                                    avatarListAdapter.notifyItemChanged(current);
                                    // Returning ends onChanged at once. Nothing follows this case,
                                    // so the only effect is to stop the scan after the first
                                    // match.
                                    return;
                                }
                                if (next >= itemCount) {
                                    return;
                                } else {
                                    position = next;
                                }
                            }
                        }
                    }
                }
            }
            break;

            // Music list. The adapter must already exist when the first list arrives; an unset
            // musicAdapter raises Kotlin's UninitializedPropertyAccessException rather than a
            // NullPointerException.
            case 12: {
                SelectMusicDialog selectMusicDialog = (SelectMusicDialog) target;
                List musics = (List) o;
                Intrinsics.checkNotNullParameter(selectMusicDialog, "this$0");

                MusicAdapter musicAdapter = selectMusicDialog.musicAdapter;
                if (musicAdapter != null){
                    musicAdapter.submitList(musics);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("musicAdapter");
                    throw null;
                }

                // The title view's visibility is chosen by whether the submitted list is empty,
                // with one value for empty and another otherwise. A null list throws at this
                // point.
                selectMusicDialog.getBinding().titleText.setVisibility(musics.isEmpty() ? 0 : 8);
            }
            break;

            // Running result. A non-null item is bound and the bindings run immediately. Null
            // leaves the binding as it is and sets a fixed image resource on the efficiency icon.
            case 13: {
                RunningResultFragment runningResultFragment = (RunningResultFragment) target;
                GearResponse recordItem = (GearResponse) o;
                Intrinsics.checkNotNullParameter(runningResultFragment, "this$0");

                if (recordItem != null) {
                    ((RunningBaseBinding) runningResultFragment.getBinding()).setPointInfo(recordItem);
                    ((RunningBaseBinding) runningResultFragment.getBinding()).executePendingBindings();
                }

                if (recordItem == null){
                    ((RunningBaseBinding) runningResultFragment.getBinding()).ivEfficiency.setImageResource(2131231835);
                }
            }
            break;

            // Refill countdown. The emitted milliseconds must be non-null, and the text shown is
            // whatever com.google.gson.internal.d_2.g returns for that value and the text view's
            // context.
            case 14: {
                RunningStartFragment runningStartFragment = (RunningStartFragment) target;
                Long timeLeftMillis = (Long) o;
                Intrinsics.checkNotNullParameter(runningStartFragment, "this$0");

                TextView textView = ((FragmentRunningStartBinding) runningStartFragment.getBinding()).tvNextRefillTime;

                Intrinsics.checkNotNullExpressionValue(timeLeftMillis, "nextRefillTimeInMillis");
                long longValue = timeLeftMillis.longValue();

                Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                textView.setText(com.google.gson.internal.d_2.g(longValue, context));
            }
            break;

            // Tracker clock. A null value leaves the text unchanged. The time is rounded to whole
            // seconds with roundToInt, which throws for NaN.
            case 15: {
                RunningTrackerFragment runningTrackerFragment = (RunningTrackerFragment) target;
                Double timeInSeconds = (Double) o;
                Intrinsics.checkNotNullParameter(runningTrackerFragment, "this$0");

                TextView textView = ((BaseStatsBinding) runningTrackerFragment.getBinding()).layoutRunningInfo.runningTime;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.layoutRunningInfo.runningTime");

                Integer totalSeconds = timeInSeconds != null ? MathKt.roundToInt(timeInSeconds) : null;

                if (totalSeconds != null) {
                    // Split the time of day into hours, minutes and seconds
                    int secondsOfDay = totalSeconds.intValue() % 86400;
                    int secondsOfHour = secondsOfDay % 3600;
                    int seconds = secondsOfHour % 60;
                    int minutes = secondsOfHour / 60;
                    int hours = secondsOfDay / 3600;

                    String formatted;
                    // Hours appear only when nonzero. Under an hour the simple format takes
                    // minutes and seconds, so 125 seconds is formatted with 2 and 5.
                    if (hours > 0) {
                        String string = textView.getContext().getString(R.string.format_running_time_full);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.format_running_time_full)");
                        formatted = String.format(string, new Object[]{hours, minutes, seconds});
                    } else {
                        String string = textView.getContext().getString(R.string.format_running_time_simple);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.format_running_time_simple)");
                        formatted = String.format(string, new Object[]{minutes, seconds});
                    }
                    textView.setText(formatted);
                }
            }
            break;

            // History detail. The item is bound as is, null included, and the bindings run
            // immediately.
            case 16: {
                ZalneVikDetailFragment zalneVikDetailFragment = (ZalneVikDetailFragment) target;
                RunningHistoryItem item2 = (RunningHistoryItem) o;
                Intrinsics.checkNotNullParameter(zalneVikDetailFragment, "this$0");

                ((ToolbarBinding3) zalneVikDetailFragment.getBinding()).setItem(item2);
                ((ToolbarBinding3) zalneVikDetailFragment.getBinding()).executePendingBindings();
            }
            break;

            // Share download. The state is reduced to a code: -1 for null, 1 for completed, 2 for
            // failed and 0 for any other value. Only codes 1 and 2 show a message, taken from the
            // matching string resource.
            case 17: {
                ZalneVikShareFragment zalneVikShareFragment = (ZalneVikShareFragment) target;
                ShareDownloadState shareDownloadState = (ShareDownloadState) o;

                Intrinsics.checkNotNullParameter(zalneVikShareFragment, "this$0");

                int state = shareDownloadState == null ? -1 : shareDownloadState == ShareDownloadState.DOWNLOAD_COMPLETED ? 1 : shareDownloadState == ShareDownloadState.DOWNLOAD_FAILED ? 2 : 0;
                if (state == 1 || state == 2) {
                    String string = zalneVikShareFragment.getString(state == 1 ? R.string.download_completed : R.string.download_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(downloadMessage)");
                    zalneVikShareFragment.showMessage(string);
                }
            }
            break;
        }

    }

    // Cut: i() Crashlytics AnalyticsConnector deferred handler (library lambda).

    @Override
    public void onSuccess(Object result) {
        // Passes the successful result to the stored Kotlin function as a Location. The result is
        // cast, not checked, so a null result reaches the function as null and a non-Location
        // throws ClassCastException.
        Function1 onLocationInitialed = (Function1) target;
        Location location = (Location) result;
        // A null function throws NullPointerException here, before invoke.
        Intrinsics.checkNotNullParameter(onLocationInitialed, "$onLocationInitialed");
        onLocationInitialed.invoke(location);
    }
}
