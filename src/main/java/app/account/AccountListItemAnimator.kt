package app.account

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * U and V are overridden with empty bodies. Everything else keeps DefaultItemAnimator behaviour.
 */
class AccountListItemAnimator : DefaultItemAnimator() {

    override fun U(viewHolder: RecyclerView.ViewHolder) {}

    override fun V(viewHolder: RecyclerView.ViewHolder) {}
}
