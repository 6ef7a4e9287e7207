/*
 * Binds card packages to a RecyclerView through one layout, showing each package's kind, a count
 * badge and a highlight on the selected row. convert first resets the reused row's masks and
 * texts, then sets them by cardType: 0 is an unopened package, 1 a compound package, and 2 a
 * package that shows its cover image when it has one. The caller keeps selectPos up to date, and
 * the highlight follows it only when rows are rebound.
 */
package com.sky.novel.adaper;

import com.app.base.util.ClipboardHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.sky.novel.net.response.CountAllTaskCardResp;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WordPackageTaskAdapter extends BaseMultiItemQuickAdapter<CountAllTaskCardResp.CardPackage, BaseViewHolder> {
    /**
     * Adapter position drawn with the selection background; it is 0 until set, so the first row
     * starts highlighted.
     */
    private int selectPos;

    public WordPackageTaskAdapter(Context context, List<CountAllTaskCardResp.CardPackage> data) {
        super(data);
        addItemType(0, R.layout.item_card_type_layout);
    }

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Only stores the value; the highlight changes when the affected rows are rebound.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CountAllTaskCardResp.CardPackage cp) {
        Context context = holder.itemView.getContext();
        switch (cp.getItemType()) {
            case 0:
                RelativeLayout myCardMain = holder.getView(R.id.rl_my_card);
                RelativeLayout rlMask = holder.getView(R.id.rl_mask);
                RelativeLayout rlMaskAbc = holder.getView(R.id.rl_mask_abc);
                // Both masks start hidden and both texts start empty because holders are reused.
                // Only type 2 turns a mask back on, and only types 0 and 2 fill the texts.
                rlMask.setVisibility(View.GONE);
                rlMaskAbc.setVisibility(View.GONE);
                if (selectPos == holder.getAdapterPosition()) {
                    myCardMain.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_card_select));
                } else {
                    myCardMain.setBackground(null);
                }

                TextView cardType = holder.getView(R.id.tv_card_type);
                TextView clickOpen = holder.getView(R.id.tv_click_open);
                clickOpen.setText("");
                TextView abcPack = holder.getView(R.id.tv_abc_pack);
                abcPack.setText("");
                TextView packageCount = holder.getView(R.id.tv_package_count);
                // Badge: counts above 99 show "+99", 1 to 99 show the number (7 shows "7"), and
                // zero or less hides the badge.
                if (cp.count > 0) {
                    if (cp.count > 99) {
                        packageCount.setText("+99");
                    } else {
                        packageCount.setText(cp.count + "");
                    }
                    packageCount.setVisibility(View.VISIBLE);
                } else {
                    packageCount.setText("");
                    packageCount.setVisibility(View.GONE);
                }
                ImageView ivCardImg = holder.getView(R.id.iv_package_img);
                RelativeLayout rlMyCardBookImg = holder.getView(R.id.rl_my_card_book_img);
                // The frame background is cleared unless a type-2 package with an image sets it
                // again below.
                rlMyCardBookImg.setBackground(null);
                switch (cp.cardType) {
                    case 0:
                        cardType.setText(R.string.to_be_opened);
                        cardType.setTextColor(ContextCompat.getColor(context, R.color.colorFECDFF));
                        clickOpen.setText(R.string.click_to_open);
                        ivCardImg.setImageResource(R.drawable.bg_no_open_package);
                        break;
                    case 1:
                        cardType.setTextColor(ContextCompat.getColor(context, R.color.colorFFBC6C));
                        cardType.setText(R.string.compound_card);
                        ivCardImg.setImageResource(R.drawable.bg_compound_package);
                        break;
                    case 2:
                        // Type 2 uses the package name both as the title and as the text drawn on
                        // the package.
                        cardType.setText(cp.cardName);
                        abcPack.setText(cp.cardName);
                        // With an image: a framed cover loaded over the default package drawable,
                        // a light title, and rlMask shown. Without one: the default drawable, a
                        // dark title, and rlMaskAbc shown instead.
                        if (!TextUtils.isEmpty(cp.itemImage)) {
                            rlMyCardBookImg.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_card_img_select));
                            Glide.with(context)
                                    .load(cp.itemImage)
                                    .placeholder(R.drawable.bg_abc_package)
                                    .transform(
                                            new CenterCrop(),
                                            new RoundedCorners(
                                                    ClipboardHelper.convertDimen(context, context.getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2))
                                            )
                                    ).into(ivCardImg);
                            cardType.setTextColor(ContextCompat.getColor(context, R.color.colorFED7FF));
                            rlMask.setVisibility(View.VISIBLE);
                            rlMaskAbc.setVisibility(View.GONE);
                        } else {
                            ivCardImg.setImageResource(R.drawable.bg_abc_package);
                            cardType.setTextColor(ContextCompat.getColor(context, R.color.color614D6F));
                            rlMask.setVisibility(View.GONE);
                            rlMaskAbc.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }

            default:
                break;
        }
    }
}
