package valtaria.planconfigurator

/**
 * Concrete fragment built by PlanConfiguratorFragment.newInstance.
 */
class ConfiguratorFragmentImpl : ConfiguratorBaseFragment()
