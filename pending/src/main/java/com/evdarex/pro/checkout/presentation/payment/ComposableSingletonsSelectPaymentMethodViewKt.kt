/*
 * Exposes nine composable lambdas as properties of one object, so each instance is made when the
 * object is initialized and every later read returns that same instance. Property n calls the
 * Content function of the sibling object with the same number, from lambda_1 through lambda_9.
 * Each result is cast to Function2 of Composer and Int, an unchecked generic cast that the
 * UNCHECKED_CAST suppression covers.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas of the payment method previews, created once and reused.
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsSelectPaymentMethodViewKt {
  /**
   * The first argument to composableLambdaInstance is the key the Compose runtime uses to identify
   * the lambda, and the nine keys here are all distinct; false is its tracked flag, set the same
   * way on every property.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1345032200, false,
          @Composable { ComposableSingletonsSelectPaymentMethodViewKt1.Content() })
          as Function2<Composer, Int, Unit>
  internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(869351418, false,
          @Composable { ComposableSingletonsSelectPaymentMethodViewKt2.Content() })
          as Function2<Composer, Int, Unit>
  internal val lambda_3: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1718607908, false,
          @Composable { ComposableSingletonsSelectPaymentMethodViewKt3.Content() })
          as Function2<Composer, Int, Unit>
  internal val lambda_4: Function2<Composer, Int, Unit> =
      composableLambdaInstance(50479979, false,
          @Composable { ComposableSingletonsSelectPaymentMethodViewKt4.Content() })
          as Function2<Composer, Int, Unit>
  internal val lambda_5: Function2<Composer, Int, Unit> =
      composableLambdaInstance(395313336, false,
          @Composable { ComposableSingletonsSelectPaymentMethodViewKt5.Content() })
          as Function2<Composer, Int, Unit>
  internal val lambda_6: Function2<Composer, Int, Unit> =
      composableLambdaInstance(727297716, false,
          @Composable { ComposableSingletonsSelectPaymentMethodViewKt6.Content() })
          as Function2<Composer, Int, Unit>
  internal val lambda_7: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1512570586, false,
          @Composable { ComposableSingletonsSelectPaymentMethodViewKt7.Content() })
          as Function2<Composer, Int, Unit>
  internal val lambda_8: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-68036254, false,
          @Composable { ComposableSingletonsSelectPaymentMethodViewKt8.Content() })
          as Function2<Composer, Int, Unit>
  /**
   * Adding a property means choosing a key that differs from these nine and pointing the lambda at
   * the matching numbered object.
   */
  internal val lambda_9: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-749692440, false,
          @Composable { ComposableSingletonsSelectPaymentMethodViewKt9.Content() })
          as Function2<Composer, Int, Unit>
}
