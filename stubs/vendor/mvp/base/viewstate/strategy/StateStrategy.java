package vendor.mvp.base.viewstate.strategy;

/**
 * Stands in for Moxy's AddToEndSingleStrategy under the name vendor.mvp.base (the code uses it as
 * the strategy of state commands); the same strategy as c.g.a.m.d.a.
 */
public class StateStrategy extends c.g.a.m.d.a {
}
