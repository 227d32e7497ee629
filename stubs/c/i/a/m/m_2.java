// Stands in for Glide's RequestManagerTreeNode under its obfuscated name: asks the real one.
package c.i.a.m;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Set;

public class m_2 implements RequestManagerTreeNode {
    public final RequestManagerTreeNode treeNode;

    public m_2(RequestManagerTreeNode treeNode) {
        this.treeNode = treeNode;
    }

    @Override
    public Set<RequestManager> getDescendants() {
        return treeNode.getDescendants();
    }
}
