/*
 * Creates BillingAgreementsSetBalancePrefUseCase instances. get() fetches a
 * BillingAgreementsRepository from the stored provider and passes it to newInstance, which calls
 * the use case's constructor. create wraps this class's constructor, and newInstance lets callers
 * build the use case from a repository they already hold.
 */
package com.paypal.pyplcheckout.domain.billingagreements;

import com.paypal.pyplcheckout.data.repositories.BillingAgreementsRepository;

import yi.Provider;

import zg.AuthSession;

public final class BillingAgreementsSetBalancePrefUseCase_Factory implements AuthSession<BillingAgreementsSetBalancePrefUseCase> {
  private final Provider<BillingAgreementsRepository> repositoryProvider;

  public BillingAgreementsSetBalancePrefUseCase_Factory(
      Provider<BillingAgreementsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillingAgreementsSetBalancePrefUseCase get() {
    // No instance is kept here, so each call yields a new use case built around whatever
    // repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static BillingAgreementsSetBalancePrefUseCase_Factory create(
      Provider<BillingAgreementsRepository> repositoryProvider) {
    return new BillingAgreementsSetBalancePrefUseCase_Factory(repositoryProvider);
  }

  public static BillingAgreementsSetBalancePrefUseCase newInstance(
      BillingAgreementsRepository repository) {
    return new BillingAgreementsSetBalancePrefUseCase(repository);
  }
}
