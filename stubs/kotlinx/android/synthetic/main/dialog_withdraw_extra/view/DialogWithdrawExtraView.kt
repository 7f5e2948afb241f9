// Stand-in for Kotlin Android Extensions' synthetic view accessors (compiler plugin not available): the one dialog_withdraw_extra view read by name.
package kotlinx.android.synthetic.main.dialog_withdraw_extra.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.walk.R

val View.recycler: RecyclerView get() = findViewById(R.id.recycler)
