/*
 * Dagger Factory for GetColorSkusUseCase. It holds a provider for each of the use case's two
 * dependencies and asks both for an instance on every get call. It then builds the use case
 * through newInstance, which create and the constructor never call on their own.
 */
package com.evdarex.productdetailpage.usecase

import com.evdarex.pro.data.product.repository.ColorSkusRepository
import com.evdarex.productdetailpage.provider.GetColorSkuIdsParamProvider
import dagger.internal.Factory
import javax.inject.Provider

class GetColorSkusUseCase_Factory(
  private val colorSkusRepository: Provider<ColorSkusRepository>,
  private val getColorSkuIdsParamProvider: Provider<GetColorSkuIdsParamProvider>
) : Factory<GetColorSkusUseCase> {

  /**
   * Each call builds a fresh GetColorSkusUseCase from whatever the two providers return at that
   * moment.
   */
  override fun get(): GetColorSkusUseCase {
    return newInstance(colorSkusRepository.get(), getColorSkuIdsParamProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(
      colorSkusRepository: Provider<ColorSkusRepository>,
      getColorSkuIdsParamProvider: Provider<GetColorSkuIdsParamProvider>
    ): GetColorSkusUseCase_Factory {
      return GetColorSkusUseCase_Factory(colorSkusRepository, getColorSkuIdsParamProvider)
    }

    /**
     * newInstance is a plain constructor call, usable without providers when both dependencies are
     * already at hand.
     */
    @JvmStatic
    fun newInstance(
      colorSkusRepository: ColorSkusRepository,
      getColorSkuIdsParamProvider: GetColorSkuIdsParamProvider
    ): GetColorSkusUseCase {
      return GetColorSkusUseCase(colorSkusRepository, getColorSkuIdsParamProvider)
    }
  }
}
