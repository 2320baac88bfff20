/*
 * Defines a composable card that opens the message center when tapped and shows whether a new
 * message is available. The view model is obtained reflectively through a generated entry point
 * component. When a ViewModelStoreOwner exists, the view model is kept in that owner's store. Its
 * newMessageFlow is collected as Compose state, so the card recomposes when the value changes.
 */
package com.evdarex.message_center.view

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.ui.VMFactory
import com.evdarex.message_center.viewmodel.MessageCenterCardViewModel
import com.evdarex.pro.di.Components
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.di.tryInvoke
import kotlin.reflect.full.cast

@OptIn(ExperimentalMaterialApi::class)
internal val messageCenterCard = @Composable {
  // The producer loads the class named after the view model plus the _EntryPointComponent suffix
  // and casts the object from Components to that class. It then calls the class's entryPoint
  // getter to get the view model, and gives tryInvoke a message that names the required
  // annotation.
  val viewModelProducer: Context.() -> MessageCenterCardViewModel = {
    tryInvoke(
      "Not found. Be sure ${MessageCenterCardViewModel::class.qualifiedName} " +
        "is annotated with ${ContributesEntryPoint::class.simpleName}"
    ) {
      // The generated entry point component exposes a getter named after the view model
      val componentClass =
        Class.forName("${MessageCenterCardViewModel::class.qualifiedName}_EntryPointComponent").kotlin
      val component = componentClass.cast(Components.get(Any::class.java))
      componentClass.java
        .getMethod("entryPoint${MessageCenterCardViewModel::class.simpleName}")
        .invoke(component) as MessageCenterCardViewModel
    }
  }
  val context = LocalContext.current
  val owner = LocalViewModelStoreOwner.current
  // With an owner, ViewModelLazy stores the instance in the owner's viewModelStore, so
  // recompositions reuse it. Without an owner, a new instance is produced each time this runs.
  val viewModel: MessageCenterCardViewModel = owner?.let {
    ViewModelLazy(
      MessageCenterCardViewModel::class,
      { it.viewModelStore },
      { VMFactory { viewModelProducer(context) } },
    ).value
  } ?: viewModelProducer(context)

  val isNewMessageAvailable by viewModel.newMessageFlow.collectAsState()
  PlusTheme {
    Card(
      modifier = Modifier
        .testTag("com.evdarex.probuyplus.release:id/myInboxCard")
        .fillMaxWidth()
        .padding(vertical = 24.dp),
      enabled = true,
      elevation = 3.dp,
      onClick = viewModel::showMessageCenter,
    ) {
      CardContent(isNewMessageAvailable)
    }
  }
}
