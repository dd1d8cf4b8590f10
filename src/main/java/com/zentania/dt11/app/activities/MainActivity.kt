/*
 * Fills the navigation list from createNavigationItems. Each bound row's click listener calls
 * onItemClick with its own item, and onItemClick hands a fresh BaseProjectFragment, tagged with
 * the item's FragmentType name, to FragmentNavigator.
 */
package com.zentania.dt11.app.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mobtown.teamexperts.R
import com.zentania.dt11.app.utils.FragmentNavigator
import com.zentania.dt11.app.utils.createNavigationItems
import com.zentania.dt11.app.utils.setupRecyclerView
import com.zentania.dt11.defaultClasses.activityBase.BaseProjectActivity
import com.zentania.dt11.defaultClasses.fragmentsBase.BaseProjectFragment
import com.zentania.dt11.defaultClasses.models.NavigationItem

/** The app's start: the navigation list, and the screen of the item clicked last below it. */
class MainActivity : BaseProjectActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        setupRecyclerView(this, recyclerView)
        recyclerView.adapter = NavigationAdapter(createNavigationItems(this))
    }

    private fun onItemClick(item: NavigationItem) {
        // Every item shows a plain BaseProjectFragment, and only the tag tells them apart.
        // MainActivityTest shows what these flags do: a click on the live fragment's tag does
        // nothing, a fragment already under the tag is reused, and each shown fragment adds a
        // back-stack entry.
        FragmentNavigator.showFragment(supportFragmentManager, BaseProjectFragment(), item.fragmentType.name,
                null, false, true, true)
    }

    private inner class NavigationAdapter(private val items: List<NavigationItem>) :
            RecyclerView.Adapter<NavigationAdapter.Holder>() {

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val icon: ImageView = view.findViewById(R.id.ivIcon)
            val title: TextView = view.findViewById(R.id.tvTitle)
        }

        /**
         * attachToRoot is false because RecyclerView adds the row view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_navigation, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.icon.setImageResource(item.icon)
            holder.title.text = item.title
            holder.itemView.setOnClickListener { onItemClick(item) }
        }

        override fun getItemCount() = items.size
    }
}
