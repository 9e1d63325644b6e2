/*
 * Builds an OfferRepository on demand. get() takes a FundingOptionsDao from the stored provider
 * and hands it, with the held OffersModule, to the static providesOfferRepository. That method
 * delegates to the module and passes the result through ImageRequestManager.checkNotNull before
 * returning it. create is a static shorthand for the constructor.
 */
package com.paypal.pyplcheckout.di;

import aj.ImageRequestManager;

import com.paypal.pyplcheckout.data.daos.fundingoptions.FundingOptionsDao;
import com.paypal.pyplcheckout.data.repositories.OfferRepository;

import yi.Provider;

import zg.AuthSession;

public final class OffersModule_ProvidesOfferRepositoryFactory implements AuthSession<OfferRepository> {
  private final OffersModule module;

  private final Provider<FundingOptionsDao> fundingOptionsDaoProvider;

  public OffersModule_ProvidesOfferRepositoryFactory(OffersModule module,
      Provider<FundingOptionsDao> fundingOptionsDaoProvider) {
    this.module = module;
    this.fundingOptionsDaoProvider = fundingOptionsDaoProvider;
  }

  @Override
  public OfferRepository get() {
    // A dao is requested from the provider on every call, and this class caches nothing, so any
    // reuse of instances depends on the module and the provider.
    return providesOfferRepository(module, fundingOptionsDaoProvider.get());
  }

  public static OffersModule_ProvidesOfferRepositoryFactory create(OffersModule module,
      Provider<FundingOptionsDao> fundingOptionsDaoProvider) {
    return new OffersModule_ProvidesOfferRepositoryFactory(module, fundingOptionsDaoProvider);
  }

  public static OfferRepository providesOfferRepository(OffersModule instance,
      FundingOptionsDao fundingOptionsDao) {
    OfferRepository repository = instance.providesOfferRepository(fundingOptionsDao);
    ImageRequestManager.checkNotNull(repository);
    return repository;
  }
}
