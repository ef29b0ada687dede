package app.account

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * onAddFinished and onMoveStarting are overridden with empty bodies. Everything else keeps DefaultItemAnimator behaviour.
 */
class AccountListItemAnimator : DefaultItemAnimator() {

    override fun onAddFinished(viewHolder: RecyclerView.ViewHolder) {}

    override fun onMoveStarting(viewHolder: RecyclerView.ViewHolder) {}
}
