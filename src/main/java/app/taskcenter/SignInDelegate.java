/*
 * Binds one day cell of a sign-in calendar. The item string is the gold amount, and position+1 is
 * the day number. The response supplies two things: the signInNew entries, which decide whether a
 * day shows an extra reward icon and which one, and continuousCumulateDays, which decides how many
 * leading days are drawn grey. setResponse only replaces the field, so cells reflect new data once
 * they are rebound.
 */
package app.taskcenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.novel.jalvilia.R;
import com.jalvilia.net.response.SignInListResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SignInDelegate implements com.zhy.adapter.recyclerview.base.ItemViewDelegate{

    public Context context;
    public List items;
    public SignInListResponse response;
    public SignInDelegate(Context context, List items, SignInListResponse response) {
        this.context = context;
        this.items = items;
        this.response = response;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_sign_in_layout;
    }

    @Override
    public boolean isForViewType(Object bean, int position) {
        return  isSignInItem((String) bean,  position);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindSignInDay(holder, (String) item, position);
    }

    public boolean isSignInItem(String bean, int position) {
        return true;
    }

    public void bindSignInDay(ViewHolder holder, String bean, int position){
        RelativeLayout rlSignInbg = (RelativeLayout) holder.getView(R.id.rl_signin_bg);
        TextView tvGold = (TextView) holder.getView(R.id.tv_item_gold);
        ImageView ivState = (ImageView) holder.getView(R.id.iv_item_state);
        ImageView ivCard = holder.getView(R.id.iv_card_sign);
        TextView tvDay = (TextView) holder.getView(R.id.tv_item_day);
        // Takes the first signInNew entry whose day equals position+1; for example, position 2
        // matches an entry with day 3.
        SignInListResponse.Type  type = null;
        if (response != null && response.signInNew != null) {
            boolean isFlagCard = false;
            for (SignInListResponse.Type types : response.signInNew) {
                if (position+1 == types.day) {
                    isFlagCard = true;
                    type = types;
                    break;
                }
            }
            // The reward icon shows only when some entry matched; with no response or no signInNew
            // it is always hidden.
            if (isFlagCard) {
                ivCard.setVisibility(View.VISIBLE);
            } else {
                ivCard.setVisibility(View.GONE);
            }
        }else{
            ivCard.setVisibility(View.GONE);
        }
        // The gold string is shown with a leading plus sign as given.
        tvGold.setText("+"+bean);
        // The day label is formatted from R.string.day with the 1-based day as text.
        tvDay.setText(context.getString(R.string.day, position+1+""));
        // With a null response the text colors and icons are not set, so a recycled holder keeps
        // its previous look.
        if (response != null) {
            // Positions below continuousCumulateDays are greyed; for example, a value of 3 greys
            // positions 0 to 2, which are days 1 to 3.
            if (position < response.continuousCumulateDays) {
                tvGold.setTextColor(ContextCompat.getColor(context, R.color.colorDCDCDC));
                tvDay.setTextColor(ContextCompat.getColor(context, R.color.colorCFCFCF));
                ivState.setImageResource(R.drawable.icon_putgrey);
                if (type != null) {
                    // A type other than treasure, card or chips leaves the reward icon image
                    // unchanged.
                    switch (type.type) {
                        case "treasure":
                            ivCard.setImageResource(R.drawable.icon_chest_grey);
                            break;
                        case "card":
                            ivCard.setImageResource(R.drawable.icon_card_sign_gray);
                            break;
                        case "chips":
                            ivCard.setImageResource(R.drawable.icon_chips_grey);
                            break;
                    }
                }
            } else {
                // Days not yet reached use the colored text and the plain gold and reward icons.
                tvGold.setTextColor(ContextCompat.getColor(context, R.color.colorFCAC00));
                tvDay.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_888888));
                ivState.setImageResource(R.drawable.icon_gold);
                if (type != null) {
                    switch (type.type) {
                        case "treasure":
                            ivCard.setImageResource(R.drawable.icon_chest);
                            break;
                        case "card":
                            ivCard.setImageResource(R.drawable.icon_card_sign_purple);
                            break;
                        case "chips":
                            ivCard.setImageResource(R.drawable.icon_chips);
                            break;
                    }
                }
            }
        }
    }

    public void setResponse(SignInListResponse response) {
        this.response = response;
    }
}
