package com.evdarex.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdarex.base.ui.R

// Cached composable lambdas backing the text field samples.
object `ComposableSingletons$TextFieldsKt` {
    /**
     * The integer key identifies this lambda's group to the Compose runtime, so each entry here
     * keeps a distinct key, and changing one makes the runtime treat it as a new group. Passing
     * false marks the lambda as untracked, so one instance is kept and reused across compositions.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        676091476,
        false,
        TextFieldsLambda1
    ) as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        989715162,
        false,
        TextFieldsLambda4
    ) as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(
        783146135,
        false,
        TextFieldsLambda5
    ) as @Composable () -> Unit

    internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(
        1128906154,
        false,
        TextFieldsLambda6
    ) as @Composable () -> Unit

    /**
     * Lays out nine PlusTextField samples top to bottom in a white column padded by 16dp. The
     * order here is the display order.
     */
    internal val lambda_5: @Composable () -> Unit = composableLambdaInstance(
        -219503036,
        false,
        @Composable {
            Column(
                Modifier.background(Color.White).padding(16.dp),
                Arrangement.Top,
                Alignment.Start
            ) {
                // All samples pass the same 18 positional arguments. They differ only in the
                // second and third strings, the 0.dp, 80.dp or 120.dp size, the 40 value, the
                // eighth string, the boolean after it and the mutableStateOf flag.
                PlusTextField(
                    null, null, "hint", false, 0.dp, null, false, null, false, null, false, null, null, null, false, null, null, false
                )
                // lambda_4 runs between each pair of samples and never after the last, so there is
                // no trailing gap.
                lambda_4()
                PlusTextField(
                    null, "Asdfas", null, false, 0.dp, null, false, null, false, null, false, mutableStateOf(true), null, null, false, null, null, false
                )
                lambda_4()
                PlusTextField(
                    null, "Asdfas asf lwer oid laskden,msdoi sodaidfdd wenlksja ", null, false, 0.dp, 40, false, null, true, null, false, mutableStateOf(false), null, null, false, null, null, false
                )
                lambda_4()
                PlusTextField(
                    null, "error focused", null, false, 0.dp, null, false, stringResource(R.string.required), true, null, false, mutableStateOf(true), null, null, false, null, null, false
                )
                lambda_4()
                PlusTextField(
                    null, "error not focused", null, false, 0.dp, null, false, stringResource(R.string.required), true, null, false, mutableStateOf(false), null, null, false, null, null, false
                )
                lambda_4()
                PlusTextField(
                    null, null, null, false, 0.dp, 40, false, null, false, null, false, null, null, null, false, null, null, false
                )
                lambda_4()
                PlusTextField(
                    null, null, null, false, 80.dp, 40, false, null, false, null, false, null, null, null, false, null, null, false
                )
                lambda_4()
                PlusTextField(
                    null, null, null, false, 0.dp, 40, false, "Optional", false, null, false, null, null, null, false, null, null, false
                )
                lambda_4()
                PlusTextField(
                    null, null, null, false, 120.dp, null, false, "Optional", false, null, false, null, null, null, false, null, null, false
                )
            }
        }
    ) as @Composable () -> Unit

    /**
     * A fixed 16dp gap that lambda_7 places between its samples.
     */
    internal val lambda_6: @Composable () -> Unit = composableLambdaInstance(
        -961166093,
        false,
        @Composable {
            Spacer(
                Modifier.height(16.dp)
            )
        }
    ) as @Composable () -> Unit

    /**
     * Shows the same long text three times. Only the state flag and the first
     * TrailingIcons.default.copy argument change between them.
     */
    internal val lambda_7: @Composable () -> Unit = composableLambdaInstance(
        -969921383,
        false,
        @Composable {
            Column(
                Modifier.background(Color.White).padding(16.dp),
                Arrangement.Top,
                Alignment.Start
            ) {
                PlusTextField(
                    null, "dsafadf adfasdf slfkdgj slfkgj slfkgj sflkgj slfkgj slfkgj sklfgj", null, false, 0.dp, null, false, null, true, null, false, null,
                    TrailingIcons.default.copy(false, true), null, false, null, null, false
                )
                // This gap comes from lambda_6, not from lambda_4 as in lambda_5.
                lambda_6()
                PlusTextField(
                    null, "dsafadf adfasdf slfkdgj slfkgj slfkgj sflkgj slfkgj slfkgj sklfgj", null, false, 0.dp, null, false, null, true, null, false, mutableStateOf(true),
                    TrailingIcons.default.copy(true, true), null, false, null, null, false
                )
                lambda_6()
                PlusTextField(
                    null, "dsafadf adfasdf slfkdgj slfkgj slfkgj sflkgj slfkgj slfkgj sklfgj", null, false, 0.dp, null, false, null, true, null, false, mutableStateOf(true),
                    TrailingIcons.default.copy(false, true), null, false, null, null, false
                )
            }
        }
    ) as @Composable () -> Unit

    internal val lambda_8: @Composable () -> Unit = composableLambdaInstance(
        1392042876,
        false,
        TextFieldsLambda10
    ) as @Composable () -> Unit

    internal val lambda_9: @Composable () -> Unit = composableLambdaInstance(
        6287126,
        false,
        TextFieldsLambda11
    ) as @Composable () -> Unit

    internal val lambda_10: @Composable () -> Unit = composableLambdaInstance(
        1251049792,
        false,
        TextFieldsLambda2
    ) as @Composable () -> Unit

    internal val lambda_11: @Composable () -> Unit = composableLambdaInstance(
        -97359398,
        false,
        TextFieldsLambda3
    ) as @Composable () -> Unit
}
