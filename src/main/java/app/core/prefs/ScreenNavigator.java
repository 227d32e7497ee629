/*
 * Applies navigation commands to one fragment container and keeps backStack as a mirror of the
 * manager's entry names. Each call to b runs pending transactions, rebuilds the mirror, then
 * handles the commands in order. A d command pushes a new entry, an e command swaps the top entry,
 * a b command pops back to a named entry or clears all, and an a command pops one entry or exits.
 * Screens that supply an Intent start an activity instead of changing fragments. executeCommands
 * and setRootScreen turn their input into these same commands.
 */
package app.core.prefs;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedList;

import app.navigation.Navigator;
import app.navigation.command.AddCommand;
import app.navigation.command.NavigationCommand;
import app.navigation.command.ReplaceCommand;
import app.navigation.command.ResetCommand;

public class ScreenNavigator implements t.a.a.c_2, Navigator {

    /**
     * This is null until the first call to b, which rebuilds it every time.
     */
    public LinkedList<String> backStack;
    public final Activity activity;
    public final FragmentManager fragmentManager;
    public final int containerId;

    public ScreenNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void finishActivity() {
        activity.finish();
    }

    /**
     * Commands share one mirror within a call, so a later command sees the entries pushed or
     * popped by earlier ones.
     */
    public void b(t.a.a.f.c_2... commandsToApply) {
        // Run pending transactions, then copy the current back stack names
        fragmentManager.executePendingTransactions();
        // Rebuilding from the manager picks up entries popped outside this navigator since the
        // last call.
        backStack = new LinkedList<>();
        for (int i = 0, size = fragmentManager.getBackStackEntryCount(); i < size; i++) {
            backStack.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        for (t.a.a.f.c_2 command : commandsToApply) {
            if (command instanceof t.a.a.f.d) {
                t.a.a.f.d addCommand = (t.a.a.f.d) command;
                // A non-null Intent means the screen is an activity. It starts only if some
                // activity resolves it, and the back stack is left unchanged.
                Intent activityIntent = addCommand.a.createIntent(activity);
                if (activityIntent != null) {
                    if (activityIntent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(activityIntent, null);
                    }
                } else {
                    Screen screen = addCommand.a;
                    // This throws when the screen supplies neither an Intent nor a fragment.
                    Fragment fragment = createFragment(screen);

                    Fragment currentFragment = fragmentManager.findFragmentById(containerId);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The hook runs before replace, so a subclass can set up the transaction, as
                    // BaseScreenFragment does with reordering.
                    prepareTransaction(addCommand, currentFragment, fragment, transaction);
                    transaction.replace(containerId, fragment, null);

                    // Add the transaction to the back stack under the screen's name
                    String fragmentTag = screen.screenName;
                    if (!transaction.isAddToBackStackAllowed()) {
                        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                    // The entry is named by the screen's canonical class name, which the reset
                    // branch later looks up.
                    transaction.addToBackStack(fragmentTag);
                    transaction.commit();
                    // The mirror is updated right away because commit is asynchronous, and a later
                    // command in this call would not yet see the new entry.
                    backStack.add(screen.screenName);
                }
            } else if (command instanceof t.a.a.f.e) {
                t.a.a.f.e replaceCommand = (t.a.a.f.e) command;
                Intent activityIntent = replaceCommand.a.createIntent(activity);
                if (activityIntent != null) {
                    if (activityIntent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(activityIntent, null);
                    }
                    // The current activity finishes even when no activity resolved the Intent.
                    activity.finish();
                } else {
                    Screen screen = replaceCommand.a;
                    Fragment fragment = createFragment(screen);


                    // With entries present, the top entry is popped and the new screen pushed, so
                    // the depth stays the same: [A, B] becomes [A, C].
                    if (backStack.size() > 0) {
                        fragmentManager.popBackStack();
                        backStack.removeLast();

                        Fragment currentFragment = fragmentManager.findFragmentById(containerId);
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        prepareTransaction(replaceCommand, currentFragment, fragment, transaction);
                        transaction.replace(containerId, fragment, null);

                        String fragmentTag = screen.screenName;
                        if (!transaction.isAddToBackStackAllowed()) {
                            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                        }
                        transaction.addToBackStack(fragmentTag);
                        transaction.commit();
                        backStack.add(screen.screenName);
                    } else {
                        // With an empty back stack the fragment replaces the content without
                        // adding an entry, so it becomes a root that cannot be popped.
                        Fragment currentFragment = fragmentManager.findFragmentById(containerId);
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        prepareTransaction(replaceCommand, currentFragment, fragment, transaction);
                        transaction.replace(containerId, fragment, null);
                        transaction.commit();
                    }
                }
            } else if (command instanceof t.a.a.f.b) {
                Screen screenToReset = ((t.a.a.f.b) command).a;
                // A null screen clears everything, which is how setRootScreen uses it.
                if (screenToReset == null) {
                    clearBackStack();
                } else {
                    String screenName = screenToReset.screenName;
                    // indexOf returns the first entry with that name.
                    int index = backStack.indexOf(screenName);
                    int size = backStack.size();
                    if (index != -1) {
                        // This removes size - index - 1 entries and keeps the match on top. For
                        // [A, B, C, D] and B, index is 1 and cnt is 3, so two removals leave [A,
                        // B].
                        for (int i = 1, cnt = size - index; i < cnt; i++) {
                            backStack.removeLast();
                        }
                        // Flag 0 pops the entries above the named one and keeps that entry.
                        fragmentManager.popBackStack(screenName, 0);
                    } else {
                        // A name not in the mirror falls back to clearing the whole stack.
                        clearBackStack();
                    }
                }
            } else if (command instanceof t.a.a.f.a) {
                // When nothing is stacked, finishActivity runs, and a subclass may override it.
                if (backStack.size() > 0) {
                    fragmentManager.popBackStack();
                    backStack.removeLast();
                } else {
                    finishActivity();
                }
            }
        }
    }

    /**
     * This is called only from b after backStack has been rebuilt, so the mirror is non-null here.
     */
    public final void clearBackStack() {
        // Pops the whole back stack (inclusive)
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        backStack.clear();
    }

    /**
     * Fails with the screen's name instead of committing a null fragment.
     */
    public Fragment createFragment(Screen screen) {
        Fragment fragment;
        fragment = screen.createFragment();

        if (fragment == null) {
            throw new RuntimeException("Can't create a screen: " + screen.screenName);
        }

        return fragment;
    }

    /**
     * Empty by default. BaseScreenFragment's anonymous subclass overrides it to record the screen
     * and set reordering.
     */
    public void prepareTransaction(t.a.a.f.c_2 command, Fragment currentFragment, Fragment nextFragment, FragmentTransaction fragmentTransaction) {
    }

    /**
     * Applies app.navigation's commands (its Router and CommandQueue) as the same commands of b.
     */
    @Override
    public void executeCommands(NavigationCommand... commands) {
        // Conversion keeps each command's position, so order is preserved. Any other
        // NavigationCommand type, null entries included, becomes an a command.
        t.a.a.f.c_2[] converted = new t.a.a.f.c_2[commands.length];
        for (int i = 0; i < commands.length; i++) {
            NavigationCommand command = commands[i];
            if (command instanceof AddCommand) {
                converted[i] = new t.a.a.f.d(((AddCommand) command).screen);
            } else if (command instanceof ReplaceCommand) {
                converted[i] = new t.a.a.f.e(((ReplaceCommand) command).screen);
            } else if (command instanceof ResetCommand) {
                converted[i] = new t.a.a.f.b(((ResetCommand) command).screen);
            } else {
                converted[i] = new t.a.a.f.a();
            }
        }
        b(converted);
    }

    /**
     * Clears the stack first. With the mirror now empty, the replace takes the branch that adds no
     * entry, so the screen becomes the root that cannot be popped.
     */
    public void setRootScreen(Screen screen) {
        b(new t.a.a.f.b(null), new t.a.a.f.e(screen));
    }
}
