/*
 * Holds one avatar row's binding, which the adapter rebinds per item.
 */
package app.ui.base

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ImageFieldsBinding

class AvatarViewHolder(val binding: ImageFieldsBinding) :
    RecyclerView.ViewHolder(binding.root)
