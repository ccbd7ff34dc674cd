package app.databinding

/** The name the Kotlin holders give the gear detail screen's binding (fragment_inventory_detail). */
typealias FragmentInventoryDetailBinding = ItemDetailBinding2
