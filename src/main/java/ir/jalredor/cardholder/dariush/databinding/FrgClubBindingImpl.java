/*
 * Concrete binding for frg_club. A static table assigns sixteen view ids to slots 2 to 17 of an
 * 18-slot array. The public constructor has ViewDataBinding.mapBindings fill that array from the
 * view tree, and the private constructor casts each slot into the matching field of
 * FrgClubBinding, keeping the ConstraintLayouts in slots 0 and 1 private. The layout declares no
 * variables and no observable fields, so the dirty flag only records whether a rebind is pending,
 * and executeBindings simply clears it.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgClubBindingImpl extends FrgClubBinding {

  /**
   * Null means no included layout is bound as a nested binding, and this is what mapBindings
   * receives.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slot indexes. For example, R.id.cardListClub maps to slot
    // 17, and the private constructor passes that slot as its first view argument, cardListClub.
    // Slots 0 and 1 have no entry here; mapBindings fills them from the tree without an id lookup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideLineClubConstraint10, 2);
    sViewsWithIds.put(R.id.guideLineClubV5, 3);
    sViewsWithIds.put(R.id.guideLineClubV97, 4);
    sViewsWithIds.put(R.id.guideLineClubConstraint2, 5);
    sViewsWithIds.put(R.id.consClubStoreSite, 6);
    sViewsWithIds.put(R.id.gh3, 7);
    sViewsWithIds.put(R.id.gv45, 8);
    sViewsWithIds.put(R.id.gv96, 9);
    sViewsWithIds.put(R.id.guid4Vertical, 10);
    sViewsWithIds.put(R.id.consClubStoreSite2, 11);
    sViewsWithIds.put(R.id.imgArrowLeft, 12);
    sViewsWithIds.put(R.id.guideLineClubConstraint27, 13);
    sViewsWithIds.put(R.id.setarePars, 14);
    sViewsWithIds.put(R.id.storeListClub, 15);
    sViewsWithIds.put(R.id.insertNewCardInClub, 16);
    sViewsWithIds.put(R.id.cardListClub, 17);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Slot 0 is read as mboundView0 and slot 1 as mboundView1; neither is exposed through the public
   * fields.
   */
  @NonNull
  private final ConstraintLayout mboundView1;

  public FrgClubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array length: slot 0 plus every index up to 17 used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FrgClubBindingImpl(DataBindingComponent bindingComponent, View root, Object[]$bindings) {
    // The local field count is 0, which matches onFieldChange having no cases. Each cast must
    // match the view class found at that slot, or a ClassCastException is thrown here.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) $bindings[17]
      , (androidx.constraintlayout.widget.ConstraintLayout) $bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) $bindings[11]
      , (androidx.constraintlayout.widget.Guideline) $bindings[7]
      , (androidx.constraintlayout.widget.Guideline) $bindings[10]
      , (androidx.constraintlayout.widget.Guideline) $bindings[2]
      , (androidx.constraintlayout.widget.Guideline) $bindings[5]
      , (androidx.constraintlayout.widget.Guideline) $bindings[13]
      , (androidx.constraintlayout.widget.Guideline) $bindings[3]
      , (androidx.constraintlayout.widget.Guideline) $bindings[4]
      , (androidx.constraintlayout.widget.Guideline) $bindings[8]
      , (androidx.constraintlayout.widget.Guideline) $bindings[9]
      , (android.widget.ImageView) $bindings[12]
      , (androidx.cardview.widget.CardView) $bindings[16]
      , (androidx.constraintlayout.widget.ConstraintLayout) $bindings[14]
      , (androidx.cardview.widget.CardView) $bindings[15]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) $bindings[0];
    // Both private views have their tags cleared once they have been placed in the array.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) $bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so that the binding can later be looked up from that
    // view.
    setRootTag(root);
    // The field starts with every bit set, but this call replaces it with 0x1 and schedules the
    // first executeBindings pass.
    invalidateAll();
  }

  /**
   * The single dirty bit is written under the lock, and requestRebind is called after the lock is
   * released; until executeBindings runs, hasPendingBindings reports true.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads the flags under the same monitor that invalidateAll and executeBindings use, so it never
   * sees a half-written long.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No variables are declared, so both arguments are ignored and true is returned for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * There are no observed fields, so every change is reported as not handled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  /**
   * Nothing is written to any view. The method only resets the flags to 0, so hasPendingBindings
   * returns false until the next invalidateAll.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
