package vendor.mvp.base.viewstate.strategy;

/**
 * Stands in for Moxy's OneExecutionStateStrategy under the name vendor.mvp.base; the same
 * strategy as c.g.a.m.d.b.
 */
public class EventStrategy extends c.g.a.m.d.b {
}
