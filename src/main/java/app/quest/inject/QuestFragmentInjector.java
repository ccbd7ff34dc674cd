/*
 * Declares the injection entry point for QuestFragment fields.
 */
package app.quest.inject;

import com.android.runningapp.ui.quest.QuestFragment;

public interface QuestFragmentInjector {
    void injectQuest(QuestFragment questFragment);
}
