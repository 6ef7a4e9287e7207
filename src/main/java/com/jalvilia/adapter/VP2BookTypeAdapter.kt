/*
 * Supplies a ViewPager2 with one page per catalog entry in the list, building either a
 * RecommendFragment or a BookTypeFragment that carries that entry's fields as string arguments.
 * Page ids come from each entry's hashCode, and containsItem uses the same rule.
 */
package com.jalvilia.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.page.bookCity.bookType.BookTypeFragment
import com.jalvilia.page.bookCity.recommend.RecommendFragment

class VP2BookTypeAdapter:FragmentStateAdapter {

    /**
     * Set by either constructor; each position indexes straight into it.
     */
    private var fragments:List<GetNovelCatalogListResp>

    constructor(activity: FragmentActivity,fragments:List<GetNovelCatalogListResp>) : super(activity){
        this.fragments=fragments
    }

    constructor(fragment: Fragment,fragments:List<GetNovelCatalogListResp>) : super(fragment){
        this.fragments=fragments
    }

    /**
     * The id follows the entry's hashCode rather than its position, so a page keeps its id
     * wherever the entry sits.
     */
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong();
    }

    /**
     * Must convert hashCode to Long exactly as getItemId does, or no id would ever match.
     */
    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.hashCode().toLong() == itemId };
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Catalog "0" is the recommend page; every other catalog gets a BookTypeFragment
        if(fragments[position].catalogid=="0"){
            // The recommend page gets an empty bundle with no catalog fields.
            val bundle =  Bundle()
            val fragment = RecommendFragment()
            fragment.arguments = bundle
            return fragment
        }else{
            val fragment = BookTypeFragment()
            val bundle = Bundle()
            // The keys are plain strings, so any reader must use the same spelling.
            bundle.putString("catalogid", fragments[position].catalogid)
            bundle.putString("catalogname", fragments[position].catalogname)
            bundle.putString("recommend", fragments[position].recommend)
            bundle.putString("isLoadHotComment", fragments[position].isLoadHotComment)
            fragment.arguments = bundle
            return fragment
        }
    }

}
