/*
 * Shows a ProductPlanItem on a plan card. setProductPlan stores the plan, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads currency, payment frequency, price, duration and
 * the bestseller flag and writes them into four views. mapBindings fills six slots: 0 the root, 1
 * to 4 the views with expressions, and 5 the id-only description text. Three of those views,
 * currency, period and bestseller, are private to this class rather than fields of
 * ProductPlanBinding2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import pl.lanvovio.dietandtraining.core.model.ProductPlanItem;

import res.BindingIds;
import api.operations.ResourceIds;
import res.ViewIds;

public class ProductPlanBindingImpl extends ProductPlanBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The description view is the only one with an id but no expression, so it gets slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.description_text, 5);
    }

    // views
    @NonNull
    private final TextView currencyText;
    @NonNull
    private final TextView periodText;
    @NonNull
    private final TextView bestsellerText;

    /**
     * 0x1 marks a new plan and 0x2 a full invalidation. The initial -1 lasts until invalidateAll
     * sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProductPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        // The private views are taken from their slots here and their tags cleared, the same way
        // the parent's fields are handled.
        this.currencyText = (TextView) bindings[2];
        this.currencyText.setTag(null);
        this.periodText = (TextView) bindings[3];
        this.periodText.setTag(null);
        this.bestsellerText = (TextView) bindings[4];
        this.bestsellerText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);

        // invalidate all binding fields and request rebind
        invalidateAll();
    }

    // to check for rebind requests of any dynamic binding field
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.productPlan == variableId) {
            setProductPlan((ProductPlanItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * OR keeps any earlier pending bit. notifyPropertyChanged uses the same id that setVariable
     * matches.
     */
    public void setProductPlan(@Nullable ProductPlanItem ProductPlan) {
        this.productPlan = ProductPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.productPlan);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductPlanItem productPlan = this.productPlan;
        java.lang.String productPlanCurrency = null;
        java.lang.String productPlanPriceWithCurrency = null;
        java.lang.String productPlanPeriodFormatProductPlanPriceProductPlanDurationProductPlanCurrency = null;
        int productPlanDuration = 0;
        double productPlanPrice = 0.0;
        java.lang.String productPlanPaymentFrequency = null;
        boolean productPlanBestseller = false;

        // The mask 0x3 covers both a new plan and a full invalidation, so the first pass after
        // construction fills the views even without a plan.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null plan, price and duration stay 0, the strings stay null and bestseller
            // stays false. The formatting below still runs on those defaults.
            if (productPlan != null) {
                // read productPlan.Currency
                productPlanCurrency = productPlan.getCurrency();
                // read productPlan.PaymentFrequency
                productPlanPaymentFrequency = productPlan.getPaymentFrequency();
                // read productPlan.Price
                productPlanPrice = productPlan.getPrice();
                // read productPlan.Duration
                productPlanDuration = productPlan.getDuration();
                // read productPlan.Bestseller
                productPlanBestseller = productPlan.isBestseller();
            }


                // read (productPlan.Price + " ") + productPlan.Currency
                productPlanPriceWithCurrency = ("" + productPlanPrice + " ") + productPlanCurrency;

            // Price is a double, so the division is floating point. A price of 120.0 over 12
            // passes 10.0 and the currency to the price_per_duration format string. A duration of
            // 0 gives Infinity, or NaN when the price is also 0, as with a null plan. The
            // priceText string just above is plain concatenation: 49.99 and EUR give "49.99 EUR",
            // and a null plan gives "0.0 null".
            productPlanPeriodFormatProductPlanPriceProductPlanDurationProductPlanCurrency = periodText.getResources().getString(ResourceIds.price_per_duration, productPlanPrice / productPlanDuration, productPlanCurrency);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mapping: currencyText gets the payment frequency, periodText the per-duration
            // string, and priceText the price with currency. ViewBindings.setVisible receives the
            // bestseller flag for bestsellerText.
            TextViewBindingAdapter.setText(this.currencyText, productPlanPaymentFrequency);
            TextViewBindingAdapter.setText(this.periodText, productPlanPeriodFormatProductPlanPriceProductPlanDurationProductPlanCurrency);
            ViewBindings.setVisible(this.bestsellerText, productPlanBestseller);
            TextViewBindingAdapter.setText(this.priceText, productPlanPriceWithCurrency);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
