/*
 * Collects, during a dependency-tree traversal, the direct children of a given node whose artifact
 * type is "deployment-plan"; read the result from getNodes once the traversal ends.
 */
package org.ow2.util.maven.deploymentplan.visitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.maven.artifact.Artifact;
import org.apache.maven.shared.dependency.tree.DependencyNode;
import org.apache.maven.shared.dependency.tree.traversal.DependencyNodeVisitor;

public class OnlyPlanChildOfNodeCollector implements DependencyNodeVisitor
{
   private final List<DependencyNode> nodes = new ArrayList<DependencyNode>();
   private DependencyNode parent;

   public OnlyPlanChildOfNodeCollector(DependencyNode parent)
   {
      this.parent = parent;
   }

   public boolean visit(DependencyNode node)
   {
      DependencyNode nodeParent = node.getParent();
      if(nodeParent == null)
         // for root node
         return true;
      
      // Returning false below stops descent past this node, so only the children of a parentless
      // root node are ever checked.
      if(parent.equals(nodeParent) && isDeploymentPlan(node.getArtifact()))
         nodes.add(node);
      
      return false;
   }

   private boolean isDeploymentPlan(Artifact artifact)
   {
      return 
         "deployment-plan"
         .equals(artifact.getType());
   }

   public boolean endVisit(DependencyNode node)
   {
      return true;
   }

   public List<DependencyNode> getNodes()
   {
      // Callers get a read-only view backed by the collected list.
      return Collections.unmodifiableList(nodes);
   }
}
