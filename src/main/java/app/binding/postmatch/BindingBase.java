/*
 * Declares the post-match binding as PostMatchActivity and its tests use it: view fields that are
 * filled once through the constructor, and setters for the game and activity variables. A concrete
 * subclass finds each view in the layout and passes it up to this constructor. It keeps mGame and
 * mActivity current from setGame and setActivity. PostMatchActivity calls both setters in
 * onCreate, before any click can reach the activity.
 */
package app.binding.postmatch;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentania.dt11.app.activities.PostMatchActivity;
import com.zentania.dt11.app.models.ModelGame;

/**
 * The post-match screen's binding as its users see it: the views found by id, and the game and
 * activity variables.
 */
public abstract class BindingBase extends ViewDataBinding {

    /**
     * Final and set only in the constructor, so these views stay fixed for the binding's life.
     * PostMatchActivity wires btnCopy and btnClearAll itself and reads the ten copy boxes.
     */
    public final AppCompatButton btnClearAll;
    public final AppCompatButton btnCopy;
    public final AppCompatCheckBox cbCopyBaaziBro;
    public final AppCompatCheckBox cbCopyCircleBoss;
    public final AppCompatCheckBox cbCopyDreamExperts;
    public final AppCompatCheckBox cbCopyFreeTeams;
    public final AppCompatCheckBox cbCopyHalaChamps;
    public final AppCompatCheckBox cbCopyMd11;
    public final AppCompatCheckBox cbCopyMd112;
    public final AppCompatCheckBox cbCopyPredictionTeams;
    public final AppCompatCheckBox cbCopySuperGoal;
    public final AppCompatCheckBox cbCopyWin11;
    public final LinearLayout flTeam2;

    /**
     * Protected so the subclass can read and write them; they stay null until setGame and
     * setActivity are first called.
     */
    protected ModelGame mGame;
    protected PostMatchActivity mActivity;

    protected BindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnClearAll
            , AppCompatButton btnCopy
            , AppCompatCheckBox cbCopyBaaziBro
            , AppCompatCheckBox cbCopyCircleBoss
            , AppCompatCheckBox cbCopyDreamExperts
            , AppCompatCheckBox cbCopyFreeTeams
            , AppCompatCheckBox cbCopyHalaChamps
            , AppCompatCheckBox cbCopyMd11
            , AppCompatCheckBox cbCopyMd112
            , AppCompatCheckBox cbCopyPredictionTeams
            , AppCompatCheckBox cbCopySuperGoal
            , AppCompatCheckBox cbCopyWin11
            , LinearLayout flTeam2
    ) {
        // _localFieldCount tells ViewDataBinding how many observable objects the subclass may
        // watch at once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClearAll = btnClearAll;
        this.btnCopy = btnCopy;
        this.cbCopyBaaziBro = cbCopyBaaziBro;
        this.cbCopyCircleBoss = cbCopyCircleBoss;
        this.cbCopyDreamExperts = cbCopyDreamExperts;
        this.cbCopyFreeTeams = cbCopyFreeTeams;
        this.cbCopyHalaChamps = cbCopyHalaChamps;
        this.cbCopyMd11 = cbCopyMd11;
        this.cbCopyMd112 = cbCopyMd112;
        this.cbCopyPredictionTeams = cbCopyPredictionTeams;
        this.cbCopySuperGoal = cbCopySuperGoal;
        this.cbCopyWin11 = cbCopyWin11;
        this.flTeam2 = flTeam2;
    }

    public abstract void setGame(ModelGame game);

    public abstract void setActivity(PostMatchActivity activity);
}
