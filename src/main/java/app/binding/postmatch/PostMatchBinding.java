/*
 * Binds a post-match screen to a ModelGame, its two ModelTeam objects and a PostMatchActivity, and
 * keeps the views and the model in step in both directions. When the game or either team reports a
 * change, onFieldChange sets bits in mDirtyFlags. executeBindings later takes and clears those
 * bits, re-reads only the getters whose bits are set, and writes the results into the views. Text
 * typed into the team name, team image and status fields flows back into the model through
 * InverseBindingListeners. Each clickable view carries a ClickListener whose numeric id onClick
 * turns into a call on the activity, and the included toolbar binding is invalidated, checked and
 * executed together with this one.
 */
package app.binding.postmatch;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.main.generated.callback.ClickListener;
import app.core.main.util.binding.ImageBindingAdapter;

import com.mobtown.teamexperts.BR;
import com.zentania.dt11.app.activities.PostMatchActivity;
import com.zentania.dt11.app.models.ModelGame;
import com.zentania.dt11.app.models.ModelTeam;

/**
 * Bit layout of mDirtyFlags: 0x1 means the game was replaced or all its fields changed; 0x2 and
 * 0x4 mean all fields of team1 or team2 changed; 0x8 is the activity; 0x10 through 0x20000 hold
 * one game property each, in the order onChangeGame checks them; 0x40000 and 0x80000 are the team1
 * and team2 image; 0x100000 is a full refresh that also attaches listeners and sets the toolbar
 * title.
 */
public class PostMatchBinding extends BindingBase implements ClickListener.ClickHandler {

    private final LinearLayout rootLayout;
    private final FrameLayout flTeam1;
    private final TextView dateTextView;
    private final TextView detailsTextView;
    private final TextView detailsMd11TextView;
    private final TextView detailsWin11TextView;
    private final TextView detailsBaaziBroTextView;
    private final TextView detailsDreamExpertsTextView;
    private final TextView detailsFreeTeamsTextView;
    private final TextView detailsMd112TextView;
    private final TextView detailsPredictionTeamsTextView;
    private final TextView detailsCircleBossTextView;
    private final ImageView team1ImageView;
    private final TextView detailsHalaChampsTextView;
    private final TextView detailsSuperGoalTextView;
    private final TextView detailsGlTextView;
    private final TextView paidDetailsTextView;
    private final AppCompatButton actionButton;
    private final EditText team1NameEditText;
    private final EditText team1ImageEditText;
    private final FrameLayout team2Frame;
    private final ImageView team2ImageView;
    private final EditText team2NameEditText;
    private final EditText team2ImageEditText;
    private final EditText statusEditText;
    /**
     * Binding of the included toolbar layout, taken from index 25 of the mapped array; its title
     * is set during a full refresh and its own bindings run at the end of executeBindings.
     */
    private final ToolbarDefaultBinding toolbarLayout;
    /**
     * Each listener forwards its click to onClick with a fixed id chosen in the constructor; they
     * are created once and attached to views only during a full refresh.
     */
    private final View.OnClickListener paidDetailsClickListener;
    private final View.OnClickListener detailsClickListener;
    private final View.OnClickListener circleBossClickListener;
    private final View.OnClickListener dreamExpertsClickListener;
    private final View.OnClickListener md11ClickListener;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener flTeam1ClickListener;
    private final View.OnClickListener halaChampsClickListener;
    private final View.OnClickListener freeTeamsClickListener;
    private final View.OnClickListener superGoalClickListener;
    private final View.OnClickListener flTeam2ClickListener;
    private final View.OnClickListener md112ClickListener;
    private final View.OnClickListener predictionTeamsClickListener;
    private final View.OnClickListener dateClickListener;
    private final View.OnClickListener glClickListener;
    private final View.OnClickListener win11ClickListener;
    private final View.OnClickListener baaziBroClickListener;
    /**
     * Writes text typed into team1NameEditText back to game.team1.name; mGame is read at the
     * moment of the change, and if the game or its team1 is null the edit is dropped without
     * error.
     */
    private InverseBindingListener team1NameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of game.team1.name
            String text = TextViewBindingAdapter.getTextString(team1NameEditText);
            ModelGame game = mGame;
            if (game != null) {
                ModelTeam gameTeam1 = game.getTeam1();
                if (gameTeam1 != null) {
                    gameTeam1.setName(text);
                }
            }
        }
    };
    /**
     * Writes the team1 image field back to game.team1.image, with the same null handling: no game
     * or no team1 means the typed value goes nowhere.
     */
    private InverseBindingListener team1ImageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of game.team1.image
            String text = TextViewBindingAdapter.getTextString(team1ImageEditText);
            ModelGame game = mGame;
            if (game != null) {
                ModelTeam gameTeam1 = game.getTeam1();
                if (gameTeam1 != null) {
                    gameTeam1.setImage(text);
                }
            }
        }
    };
    /**
     * Mirror of team1NameCallback for team2: the typed name reaches the model only when both the
     * game and its team2 exist.
     */
    private InverseBindingListener team2NameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of game.team2.name
            String text = TextViewBindingAdapter.getTextString(team2NameEditText);
            ModelGame game = mGame;
            if (game != null) {
                ModelTeam gameTeam2 = game.getTeam2();
                if (gameTeam2 != null) {
                    gameTeam2.setName(text);
                }
            }
        }
    };
    /**
     * Writes the team2 image field back to game.team2.image; it is skipped when the game or team2
     * is null.
     */
    private InverseBindingListener team2ImageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of game.team2.image
            String text = TextViewBindingAdapter.getTextString(team2ImageEditText);
            ModelGame game = mGame;
            if (game != null) {
                ModelTeam gameTeam2 = game.getTeam2();
                if (gameTeam2 != null) {
                    gameTeam2.setImage(text);
                }
            }
        }
    };
    /**
     * Status lives on the game itself, so only a null game check is needed before the typed text
     * is stored.
     */
    private InverseBindingListener statusCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of game.status
            String text = TextViewBindingAdapter.getTextString(statusEditText);
            ModelGame game = mGame;
            if (game != null) {
                game.setStatus(text);
            }
        }
    };
    // Bit set of the bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;
    /**
     * Sized for the 39 entries of the binding array: the root at index 0 includes
     * layout_toolbar_default, and that include's binding is stored at index 25.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_default"}, new int[]{25}, new int[]{com.mobtown.teamexperts.R.layout.layout_toolbar_default});
        // Views that have ids but no bound expressions are mapped to indexes 26 to 38, after the
        // tagged entries 0 to 25, so mapBindings places them in the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mobtown.teamexperts.R.id.flTeam2, 26);
        sViewsWithIds.put(com.mobtown.teamexperts.R.id.cbCopyMd11, 27);
        sViewsWithIds.put(com.mobtown.teamexperts.R.id.cbCopyDreamExperts, 28);
        sViewsWithIds.put(com.mobtown.teamexperts.R.id.cbCopyPredictionTeams, 29);
        sViewsWithIds.put(com.mobtown.teamexperts.R.id.cbCopyMd112, 30);
        sViewsWithIds.put(com.mobtown.teamexperts.R.id.cbCopyFreeTeams, 31);
        sViewsWithIds.put(com.mobtown.teamexperts.R.id.cbCopyWin11, 32);
        sViewsWithIds.put(com.mobtown.teamexperts.R.id.cbCopyBaaziBro, 33);
        sViewsWithIds.put(com.mobtown.teamexperts.R.id.cbCopyCircleBoss, 34);
        sViewsWithIds.put(com.mobtown.teamexperts.R.id.cbCopyHalaChamps, 35);
        sViewsWithIds.put(com.mobtown.teamexperts.R.id.cbCopySuperGoal, 36);
        sViewsWithIds.put(com.mobtown.teamexperts.R.id.btnCopy, 37);
        sViewsWithIds.put(com.mobtown.teamexperts.R.id.btnClearAll, 38);
    }


    /**
     * mapBindings walks the view tree once and fills a 39-slot array using the layout tags,
     * sIncludes and sViewsWithIds; the private constructor then only casts entries out of it.
     */
    public PostMatchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private PostMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching ids 0 (game), 1 (team1) and 2 (team2)
        // in onFieldChange; the remaining arguments hand the id-only views at indexes 26 to 38 to
        // the base class.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[34]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[35]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[29]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[36]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            );
        this.toolbarLayout = (ToolbarDefaultBinding) bindings[25];
        // Registers the toolbar binding as contained in this one, so it is treated as part of this
        // binding rather than as a separate one.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tags served only to locate views during mapBindings, and each bound view has
        // its tag cleared the same way below.
        this.rootLayout.setTag(null);
        this.flTeam1 = (android.widget.FrameLayout) bindings[1];
        this.flTeam1.setTag(null);
        this.dateTextView = (android.widget.TextView) bindings[10];
        this.dateTextView.setTag(null);
        this.detailsTextView = (android.widget.TextView) bindings[11];
        this.detailsTextView.setTag(null);
        this.detailsMd11TextView = (android.widget.TextView) bindings[12];
        this.detailsMd11TextView.setTag(null);
        this.detailsWin11TextView = (android.widget.TextView) bindings[13];
        this.detailsWin11TextView.setTag(null);
        this.detailsBaaziBroTextView = (android.widget.TextView) bindings[14];
        this.detailsBaaziBroTextView.setTag(null);
        this.detailsDreamExpertsTextView = (android.widget.TextView) bindings[15];
        this.detailsDreamExpertsTextView.setTag(null);
        this.detailsFreeTeamsTextView = (android.widget.TextView) bindings[16];
        this.detailsFreeTeamsTextView.setTag(null);
        this.detailsMd112TextView = (android.widget.TextView) bindings[17];
        this.detailsMd112TextView.setTag(null);
        this.detailsPredictionTeamsTextView = (android.widget.TextView) bindings[18];
        this.detailsPredictionTeamsTextView.setTag(null);
        this.detailsCircleBossTextView = (android.widget.TextView) bindings[19];
        this.detailsCircleBossTextView.setTag(null);
        this.team1ImageView = (android.widget.ImageView) bindings[2];
        this.team1ImageView.setTag(null);
        this.detailsHalaChampsTextView = (android.widget.TextView) bindings[20];
        this.detailsHalaChampsTextView.setTag(null);
        this.detailsSuperGoalTextView = (android.widget.TextView) bindings[21];
        this.detailsSuperGoalTextView.setTag(null);
        this.detailsGlTextView = (android.widget.TextView) bindings[22];
        this.detailsGlTextView.setTag(null);
        this.paidDetailsTextView = (android.widget.TextView) bindings[23];
        this.paidDetailsTextView.setTag(null);
        this.actionButton = (androidx.appcompat.widget.AppCompatButton) bindings[24];
        this.actionButton.setTag(null);
        this.team1NameEditText = (android.widget.EditText) bindings[3];
        this.team1NameEditText.setTag(null);
        this.team1ImageEditText = (android.widget.EditText) bindings[4];
        this.team1ImageEditText.setTag(null);
        this.team2Frame = (android.widget.FrameLayout) bindings[5];
        this.team2Frame.setTag(null);
        this.team2ImageView = (android.widget.ImageView) bindings[6];
        this.team2ImageView.setTag(null);
        this.team2NameEditText = (android.widget.EditText) bindings[7];
        this.team2NameEditText.setTag(null);
        this.team2ImageEditText = (android.widget.EditText) bindings[8];
        this.team2ImageEditText.setTag(null);
        this.statusEditText = (android.widget.EditText) bindings[9];
        this.statusEditText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        paidDetailsClickListener = new ClickListener(this, 16);
        // The ids given here, 1 to 17, must match the cases in onClick; changing one without the
        // other sends the click to the wrong handler or to the default no-op.
        detailsClickListener = new ClickListener(this, 4);
        circleBossClickListener = new ClickListener(this, 12);
        dreamExpertsClickListener = new ClickListener(this, 8);
        md11ClickListener = new ClickListener(this, 5);
        actionClickListener = new ClickListener(this, 17);
        flTeam1ClickListener = new ClickListener(this, 1);
        halaChampsClickListener = new ClickListener(this, 13);
        win11ClickListener = new ClickListener(this, 6);
        superGoalClickListener = new ClickListener(this, 14);
        flTeam2ClickListener = new ClickListener(this, 2);
        md112ClickListener = new ClickListener(this, 10);
        freeTeamsClickListener = new ClickListener(this, 9);
        dateClickListener = new ClickListener(this, 3);
        glClickListener = new ClickListener(this, 15);
        predictionTeamsClickListener = new ClickListener(this, 11);
        baaziBroClickListener = new ClickListener(this, 7);
        // Schedules the first full bind; until executeBindings runs, no text, image, listener or
        // title is on the views.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100000 instead of adding to them. Nothing is lost because
     * every mask tested in executeBindings contains that bit; for example 0x100000 & 0x100021 is
     * non-zero, so detailsTextView is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately; requestRebind then
        // schedules a single executeBindings pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any local bit is set or while the toolbar has its own pending
     * bindings; the lock keeps the read consistent with writers on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when an observed object reports a change, where localFieldId is the slot given to
     * updateRegistration. A true return means bits were set and a rebind is wanted; an unknown
     * slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGame((ModelGame) object, fieldId);
            case 1 :
                return onChangeTeam1((ModelTeam) object, fieldId);
            case 2 :
                return onChangeTeam2((ModelTeam) object, fieldId);
        }
        return false;
    }
    // Marks the views that depend on the changed game property as dirty
    private boolean onChangeGame(ModelGame Game, int fieldId) {
        // BR._all sets 0x1, the game bit, which is part of every game-dependent mask, so it
        // refreshes every game-driven view including both teams and the status field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dateText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.details) {
            // Each named property sets only its own bit. A BR.details change sets 0x20; in
            // executeBindings 0x20 & 0x100021 is non-zero, so only getDetailsText is re-read and
            // only detailsTextView is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.md11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.win11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.baaziBro) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.dreamExperts) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.freeTeams) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.md112) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.predictionTeams) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.circleBoss) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.halaChamps) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.superGoal) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.gl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.paidDetails) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // Any other field id returns false and sets no bit, so no view is refreshed for it.
        return false;
    }
    /**
     * A whole-team1 change sets 0x2, which re-reads both the team1 name and image. An image-only
     * change sets 0x40000, which matches the 0x140003 image mask but not the 0x100003 name mask,
     * so the name field is left alone. Other field ids return false.
     */
    private boolean onChangeTeam1(ModelTeam Team1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirror of onChangeTeam2's team1 counterpart: 0x4 re-reads both team2 values, while 0x80000
     * matches only the 0x180005 image mask and not the 0x100005 name mask.
     */
    private boolean onChangeTeam2(ModelTeam Team2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes BR.game and BR.activity to the typed setters and returns false for any other id, so
     * the caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.game == variableId) {
            setGame((ModelGame) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((PostMatchActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 lies outside the 0x1ffff7 mask checked in executeBindings, so the rebind this
     * triggers rewrites no views. The activity is read only when a click arrives, so a new one
     * takes effect immediately.
     */
    @Override
    public void setActivity(PostMatchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * updateRegistration moves the observer in slot 0 from the previous game to the new one before
     * the new game is stored, so a replaced game no longer marks this binding dirty. Passing null
     * drops the registration, and the next pass fills every game-driven view from null values.
     */
    @Override
    public void setGame(ModelGame Game) {
        updateRegistration(0, Game);
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock; a change that arrives while views are
        // being written then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null and are written only to views whose bits are set, so a view outside
        // this pass keeps its current content.
        ModelGame Game = mGame;
        Spanned gameDetailsCircleBossText = null;
        Spanned gamePaidDetailsText = null;
        Spanned gameDetailsHalaChampsText = null;
        Spanned gameDetailsGlText = null;
        Spanned gameDetailsSuperGoalText = null;
        String gameStatus = null;
        Spanned gameDetailsMd112Text = null;
        Spanned gameDetailsFreeTeamsText = null;
        ModelTeam gameTeam1 = null;
        String gameTeam1Image = null;
        String gameTeam1Name = null;
        Spanned gameDetailsMd11Text = null;
        Spanned gameDetailsWin11Text = null;
        String gameDateText = null;
        Spanned gameDetailsDreamExpertsText = null;
        Spanned gameDetailsText = null;
        ModelTeam gameTeam2 = null;
        String gameTeam2Name = null;
        String gameTeam2Image = null;
        Spanned gameDetailsBaaziBroText = null;
        Spanned gameDetailsPredictionTeamsText = null;

        // 0x1ffff7 is every bit except 0x8, the activity bit, so a pass caused only by setActivity
        // calls no getter.
        if ((dirtyFlags & 0x1ffff7L) != 0) {
            // Each read uses a mask made of the full-refresh bit, the game bit 0x1 and that
            // property's own bit; when the game is null every read yields null.
            if ((dirtyFlags & 0x102001L) != 0) {
                    // read game.detailsCircleBossText
                    gameDetailsCircleBossText = (Game != null) ? Game.getDetailsCircleBossText() : null;
            }
            if ((dirtyFlags & 0x120001L) != 0) {
                    // read game.paidDetailsText
                    gamePaidDetailsText = (Game != null) ? Game.getPaidDetailsText() : null;
            }
            if ((dirtyFlags & 0x104001L) != 0) {
                    // read game.detailsHalaChampsText
                    gameDetailsHalaChampsText = (Game != null) ? Game.getDetailsHalaChampsText() : null;
            }
            if ((dirtyFlags & 0x110001L) != 0) {
                    // read game.detailsGlText
                    gameDetailsGlText = (Game != null) ? Game.getDetailsGlText() : null;
            }
            if ((dirtyFlags & 0x108001L) != 0) {
                    // read game.detailsSuperGoalText
                    gameDetailsSuperGoalText = (Game != null) ? Game.getDetailsSuperGoalText() : null;
            }
            if ((dirtyFlags & 0x100001L) != 0) {
                    // read game.status
                    gameStatus = (Game != null) ? Game.getStatus() : null;
            }
            if ((dirtyFlags & 0x100801L) != 0) {
                    // read game.detailsMd112Text
                    gameDetailsMd112Text = (Game != null) ? Game.getDetailsMd112Text() : null;
            }
            if ((dirtyFlags & 0x100401L) != 0) {
                    // read game.detailsFreeTeamsText
                    gameDetailsFreeTeamsText = (Game != null) ? Game.getDetailsFreeTeamsText() : null;
            }
            // team1 is read when the game, team1 as a whole or its image changed. Re-registering
            // slot 1 here moves the observer onto whichever ModelTeam the game now returns, so
            // changes on a newly assigned team are heard.
            if ((dirtyFlags & 0x140003L) != 0) {
                    // read game.team1
                    gameTeam1 = (Game != null) ? Game.getTeam1() : null;
                    updateRegistration(1, gameTeam1);

                    // read game.team1.image
                    gameTeam1Image = (gameTeam1 != null) ? gameTeam1.getImage() : null;
                // The name is read only for a full refresh, a game change or a whole-team1 change
                // (0x100003), never for an image-only change.
                if ((dirtyFlags & 0x100003L) != 0) {
                        // read game.team1.name
                        gameTeam1Name = (gameTeam1 != null) ? gameTeam1.getName() : null;
                }
            }
            if ((dirtyFlags & 0x100041L) != 0) {
                    // read game.detailsMd11Text
                    gameDetailsMd11Text = (Game != null) ? Game.getDetailsMd11Text() : null;
            }
            if ((dirtyFlags & 0x100081L) != 0) {
                    // read game.detailsWin11Text
                    gameDetailsWin11Text = (Game != null) ? Game.getDetailsWin11Text() : null;
            }
            if ((dirtyFlags & 0x100011L) != 0) {
                    // read game.dateText
                    gameDateText = (Game != null) ? Game.getDateText() : null;
            }
            if ((dirtyFlags & 0x100201L) != 0) {
                    // read game.detailsDreamExpertsText
                    gameDetailsDreamExpertsText = (Game != null) ? Game.getDetailsDreamExpertsText() : null;
            }
            if ((dirtyFlags & 0x100021L) != 0) {
                    // read game.detailsText
                    gameDetailsText = (Game != null) ? Game.getDetailsText() : null;
            }
            // Same pattern for team2 in slot 2: read under 0x180005, with the name re-read only
            // under 0x100005.
            if ((dirtyFlags & 0x180005L) != 0) {
                    // read game.team2
                    gameTeam2 = (Game != null) ? Game.getTeam2() : null;
                    updateRegistration(2, gameTeam2);
                if ((dirtyFlags & 0x100005L) != 0) {
                        // read game.team2.name
                        gameTeam2Name = (gameTeam2 != null) ? gameTeam2.getName() : null;
                }
                    // read game.team2.image
                    gameTeam2Image = (gameTeam2 != null) ? gameTeam2.getImage() : null;
            }
            if ((dirtyFlags & 0x100101L) != 0) {
                    // read game.detailsBaaziBroText
                    gameDetailsBaaziBroText = (Game != null) ? Game.getDetailsBaaziBroText() : null;
            }
            if ((dirtyFlags & 0x101001L) != 0) {
                    // read game.detailsPredictionTeamsText
                    gameDetailsPredictionTeamsText = (Game != null) ? Game.getDetailsPredictionTeamsText() : null;
            }
        }
        // Runs only after invalidateAll. It sets the toolbar title from a string resource and
        // attaches the click listeners and text watchers, which stay attached through later
        // partial passes.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.toolbarLayout.setTitle(getRoot().getResources().getString(com.mobtown.teamexperts.R.string.post_match));
            this.flTeam1.setOnClickListener(flTeam1ClickListener);
            this.dateTextView.setOnClickListener(dateClickListener);
            this.detailsTextView.setOnClickListener(detailsClickListener);
            this.detailsMd11TextView.setOnClickListener(md11ClickListener);
            this.detailsWin11TextView.setOnClickListener(win11ClickListener);
            this.detailsBaaziBroTextView.setOnClickListener(baaziBroClickListener);
            this.detailsDreamExpertsTextView.setOnClickListener(dreamExpertsClickListener);
            this.detailsFreeTeamsTextView.setOnClickListener(freeTeamsClickListener);
            this.detailsMd112TextView.setOnClickListener(md112ClickListener);
            this.detailsPredictionTeamsTextView.setOnClickListener(predictionTeamsClickListener);
            this.detailsCircleBossTextView.setOnClickListener(circleBossClickListener);
            this.detailsHalaChampsTextView.setOnClickListener(halaChampsClickListener);
            this.detailsSuperGoalTextView.setOnClickListener(superGoalClickListener);
            this.detailsGlTextView.setOnClickListener(glClickListener);
            this.paidDetailsTextView.setOnClickListener(paidDetailsClickListener);
            this.actionButton.setOnClickListener(actionClickListener);
            // Only the after-change slot is filled; the watcher calls the matching
            // InverseBindingListener, so each edit reaches the model as it is typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.team1NameEditText, null, null, null, team1NameCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.team1ImageEditText, null, null, null, team1ImageCallback);
            this.team2Frame.setOnClickListener(flTeam2ClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.team2NameEditText, null, null, null, team2NameCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.team2ImageEditText, null, null, null, team2ImageCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.statusEditText, null, null, null, statusCallback);
        }
        // Each write uses the same mask as its read above, so a view is set only in a pass where
        // its value was freshly read.
        if ((dirtyFlags & 0x100011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, gameDateText);
        }
        if ((dirtyFlags & 0x100021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsTextView, gameDetailsText);
        }
        if ((dirtyFlags & 0x100041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsMd11TextView, gameDetailsMd11Text);
        }
        if ((dirtyFlags & 0x100081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsWin11TextView, gameDetailsWin11Text);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsBaaziBroTextView, gameDetailsBaaziBroText);
        }
        if ((dirtyFlags & 0x100201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsDreamExpertsTextView, gameDetailsDreamExpertsText);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsFreeTeamsTextView, gameDetailsFreeTeamsText);
        }
        if ((dirtyFlags & 0x100801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsMd112TextView, gameDetailsMd112Text);
        }
        if ((dirtyFlags & 0x101001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsPredictionTeamsTextView, gameDetailsPredictionTeamsText);
        }
        if ((dirtyFlags & 0x102001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsCircleBossTextView, gameDetailsCircleBossText);
        }
        if ((dirtyFlags & 0x140003L) != 0) {
        // Passes the team1 image string, which may be null, to ImageBindingAdapter.loadImage
        // together with a placeholder drawable.
        ImageBindingAdapter.loadImage(this.team1ImageView, gameTeam1Image, androidx.appcompat.content.res.AppCompatResources.getDrawable(team1ImageView.getContext(), com.mobtown.teamexperts.R.drawable.ic_placeholder_cricket), null);
        // TextViewBindingAdapter.setText leaves the view untouched when its text is unchanged, so
        // writing back the value the user just typed does not fire team1ImageCallback again.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.team1ImageEditText, gameTeam1Image);
        }
        if ((dirtyFlags & 0x104001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsHalaChampsTextView, gameDetailsHalaChampsText);
        }
        if ((dirtyFlags & 0x108001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsSuperGoalTextView, gameDetailsSuperGoalText);
        }
        if ((dirtyFlags & 0x110001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsGlTextView, gameDetailsGlText);
        }
        if ((dirtyFlags & 0x120001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidDetailsTextView, gamePaidDetailsText);
        }
        if ((dirtyFlags & 0x100003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.team1NameEditText, gameTeam1Name);
        }
        // Same image load and text write for team2, driven by the 0x180005 mask.
        if ((dirtyFlags & 0x180005L) != 0) {
        ImageBindingAdapter.loadImage(this.team2ImageView, gameTeam2Image, androidx.appcompat.content.res.AppCompatResources.getDrawable(team2ImageView.getContext(), com.mobtown.teamexperts.R.drawable.ic_placeholder_cricket), null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.team2ImageEditText, gameTeam2Image);
        }
        if ((dirtyFlags & 0x100005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.team2NameEditText, gameTeam2Name);
        }
        // Status is refreshed only by the full-refresh and game bits, because no field id in the
        // change handlers has its own bit for it.
        if ((dirtyFlags & 0x100001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusEditText, gameStatus);
        }
         // Runs the toolbar's pending bindings after this layout's, which includes applying the
         // title set above during a full refresh.
         executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int id, View view) {
        // Dispatches by the id given to each ClickListener in the constructor. A null activity
        // makes every click a no-op, and an id with no case falls to default and does nothing.
        switch(id) {
            // Cases 1 to 3 and 17 need only the activity: the two team frames, the date and the
            // action button.
            case 1: {
                PostMatchActivity component = mActivity;
                if (component != null) {
                    component.onTeam1Click();
                }
                break;
            }
            case 2: {
                PostMatchActivity component = mActivity;
                if (component != null) {
                    component.onTeam2Click();
                }
                break;
            }
            case 3: {
                PostMatchActivity component = mActivity;
                if (component != null) {
                    component.onDateClick();
                }
                break;
            }
            case 4: {
                // Cases 4 to 16 share one shape. Each asks the activity for the current selection
                // string of its field, then passes it to onDetailsClick together with the game's
                // raw detail value, not the Spanned text shown in the view. The selection is
                // fetched even when the game is null, but onDetailsClick runs only when both are
                // present.
                ModelGame model = mGame;
                PostMatchActivity component = mActivity;
                if (component != null) {
                    String selectionDetails = component.getDetailsSelection();
                    if (model != null) {
                        component.onDetailsClick(selectionDetails, model.getDetails());
                    }
                }
                break;
            }
            case 5: {
                ModelGame model = mGame;
                PostMatchActivity component = mActivity;
                if (component != null) {
                    String selectionMd11 = component.getMd11Selection();
                    if (model != null) {
                        component.onDetailsClick(selectionMd11, model.getDetailsMd11());
                    }
                }
                break;
            }
            case 6: {
                ModelGame model = mGame;
                PostMatchActivity component = mActivity;
                if (component != null) {
                    String selectionWin11 = component.getWin11Selection();
                    if (model != null) {
                        component.onDetailsClick(selectionWin11, model.getDetailsWin11());
                    }
                }
                break;
            }
            case 7: {
                ModelGame model = mGame;
                PostMatchActivity component = mActivity;
                if (component != null) {
                    String selectionBaaziBro = component.getBaaziBroSelection();
                    if (model != null) {
                        component.onDetailsClick(selectionBaaziBro, model.getDetailsBaaziBro());
                    }
                }
                break;
            }
            case 8: {
                ModelGame model = mGame;
                PostMatchActivity component = mActivity;
                if (component != null) {
                    String selectionDreamExperts = component.getDreamExpertsSelection();
                    if (model != null) {
                        component.onDetailsClick(selectionDreamExperts, model.getDetailsDreamExperts());
                    }
                }
                break;
            }
            case 9: {
                ModelGame model = mGame;
                PostMatchActivity component = mActivity;
                if (component != null) {
                    String selectionFreeTeams = component.getFreeTeamsSelection();
                    if (model != null) {
                        component.onDetailsClick(selectionFreeTeams, model.getDetailsFreeTeams());
                    }
                }
                break;
            }
            case 10: {
                ModelGame model = mGame;
                PostMatchActivity component = mActivity;
                if (component != null) {
                    String selectionMd112 = component.getMd112Selection();
                    if (model != null) {
                        component.onDetailsClick(selectionMd112, model.getDetailsMd112());
                    }
                }
                break;
            }
            case 11: {
                ModelGame model = mGame;
                PostMatchActivity component = mActivity;
                if (component != null) {
                    String selectionPredictionTeams = component.getPredictionTeamsSelection();
                    if (model != null) {
                        component.onDetailsClick(selectionPredictionTeams, model.getDetailsPredictionTeams());
                    }
                }
                break;
            }
            case 12: {
                ModelGame model = mGame;
                PostMatchActivity component = mActivity;
                if (component != null) {
                    String selectionCircleBoss = component.getCircleBossSelection();
                    if (model != null) {
                        component.onDetailsClick(selectionCircleBoss, model.getDetailsCircleBoss());
                    }
                }
                break;
            }
            case 13: {
                ModelGame model = mGame;
                PostMatchActivity component = mActivity;
                if (component != null) {
                    String selectionHalaChamps = component.getHalaChampsSelection();
                    if (model != null) {
                        component.onDetailsClick(selectionHalaChamps, model.getDetailsHalaChamps());
                    }
                }
                break;
            }
            case 14: {
                ModelGame model = mGame;
                PostMatchActivity component = mActivity;
                if (component != null) {
                    String selectionSuperGoal = component.getSuperGoalSelection();
                    if (model != null) {
                        component.onDetailsClick(selectionSuperGoal, model.getDetailsSuperGoal());
                    }
                }
                break;
            }
            case 15: {
                ModelGame model = mGame;
                PostMatchActivity component = mActivity;
                if (component != null) {
                    String selectionGl = component.getGlSelection();
                    if (model != null) {
                        component.onDetailsClick(selectionGl, model.getDetailsGl());
                    }
                }
                break;
            }
            case 16: {
                ModelGame model = mGame;
                PostMatchActivity component = mActivity;
                if (component != null) {
                    String selectionPaidDetails = component.getPaidDetailsSelection();
                    if (model != null) {
                        component.onDetailsClick(selectionPaidDetails, model.getPaidDetails());
                    }
                }
                break;
            }
            // Action button click; like the team and date cases, it needs no game and depends only
            // on the activity.
            case 17: {
                PostMatchActivity component = mActivity;
                if (component != null) {
                    component.onActionClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
