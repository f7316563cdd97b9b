/*
 * Shows SpinnerArrayAdapterItem texts in a dropdown and filters them by text prefix. tempItems
 * keeps a fixed copy of the constructor list. The filter builds matches from that copy into
 * suggestions, and publishResults replaces the adapter's shown contents with them. Lookups by id
 * or text also read tempItems, so they see every item whatever filter is active.
 */
package com.nordanex.thor.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

class SpinnerArrayAdapter<T>(private val mContext: Context, list: List<SpinnerArrayAdapterItem<T>>)
    : ArrayAdapter<SpinnerArrayAdapterItem<T>>(mContext, 0, list) {

    private var items: List<SpinnerArrayAdapterItem<T>> = emptyList()
    /**
     * Snapshot of the full list; never modified, so each filter pass searches all items, not just
     * the currently shown ones.
     */
    private val tempItems: ArrayList<SpinnerArrayAdapterItem<T>>
    /**
     * One buffer reused by every pass: cleared at the start and then handed out as
     * FilterResults.values.
     */
    private val suggestions: ArrayList<SpinnerArrayAdapterItem<T>>

    init {
        items = list
        tempItems = ArrayList(items)
        suggestions = ArrayList()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val countryModel: SpinnerArrayAdapterItem<T>? = getItem(position)
        // Reuses the recycled view, inflating the platform dropdown row only when there is none.
        val view = convertView ?: LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        val lblName = view?.findViewById<TextView>(android.R.id.text1)
        lblName?.text = countryModel?.text
        return view!!
    }

    override fun getFilter(): Filter {
        return theFilter
    }

    val theFilter = object : Filter() {
        override fun convertResultToString(resultValue: Any?): CharSequence {
            val countryModel = resultValue as SpinnerArrayAdapterItem<T>
            return countryModel.text
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint returns empty results with count 0, which leaves the shown list
            // untouched.
            if (constraint != null) {
                suggestions.clear()
                val filterPattern = constraint.toString().lowercase()
                for (country in tempItems) {
                    val itemText = country.text.lowercase()
                    // Case-insensitive prefix match: "ca" matches "Canada" but not "Africa".
                    if (itemText.startsWith(filterPattern, true)) {
                        suggestions.add(country)
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = suggestions
                filterResults.count = suggestions.size
                return filterResults
            } else {
                return FilterResults()
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val filterList = results?.values as? ArrayList<SpinnerArrayAdapterItem<T>> ?: ArrayList()
            // With zero matches the adapter is not cleared, so it keeps showing the previous
            // result.
            if (results != null && results.count > 0) {
                clear()
                for (country in filterList) {
                    add(country)
                }
                notifyDataSetChanged()
            }
        }
    }

    fun getItemById(id: Long): SpinnerArrayAdapterItem<T>? {
        // Calls each item's id function in turn and returns the first match, or null.
        return tempItems.firstOrNull { it.id() == id }
    }

    fun findItemByText(text: String): SpinnerArrayAdapterItem<T>? {
        return tempItems.firstOrNull { it.text.lowercase() == text.lowercase() }
    }
}
